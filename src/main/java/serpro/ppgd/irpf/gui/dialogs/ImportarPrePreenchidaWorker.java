/*
 * Downloads a pre-filled declaration from the cloud service on a worker thread, then in done turns
 * the outcome into either a message or an import. On Windows the certificate wrapper itself is
 * sent; elsewhere its alias and keystore are. done first closes the update dialog whatever
 * happened; on success it decodes the Base64 content, writes it out as a declaration file and runs
 * ImportarDeclaracoesTarefa on that one file.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ArquivoInvalidoException;
import classes.ErroComunicacaoNuvem;
import classes.GravadorDeclaracao;
import classes.Mensagens;
import classes.NegocioException;
import classes.TipoDeclaracao;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import jsignnet.crypto.X509CertificadoWrapper;

import org.apache.commons.codec.binary.Base64;

import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;
import serpro.ppgd.irpf.nuvem.RetornoNuvem;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

final class ImportarPrePreenchidaWorker
  extends SwingWorker<RetornoNuvem, Void>
{
  /**
   * Handed on to ImportarDeclaracoesTarefa together with the downloaded file.
   */
  private SubPainelDeclaracaoPrePreenchida preenchida;
  private final String identificador;
  private final X509CertificadoWrapper certificado;
  /**
   * Dialog that done closes in every outcome.
   */
  private final PainelDownloadAtualizacoes atualizacoes;
  private final TipoDeclaracao dados;
  
  ImportarPrePreenchidaWorker(SubPainelDeclaracaoPrePreenchida pPrePreenchida, String pIdentificador, X509CertificadoWrapper pCertificado, PainelDownloadAtualizacoes pAtualizacoes, TipoDeclaracao pDados)
  {
    this.preenchida = pPrePreenchida;
    this.identificador = pIdentificador;
    this.certificado = pCertificado;
    this.atualizacoes = pAtualizacoes;
    this.dados = pDados;
  }
  
  @Override
  protected final RetornoNuvem doInBackground()
  {
    return FabricaUtilitarios.isWindows() ? ServicoNuvem.obterPrePreenchida(this.identificador, ConstantesGlobais.EXERCICIO, this.certificado) : ServicoNuvem.obterPrePreenchidaKeystore(this.identificador, ConstantesGlobais.EXERCICIO, this.certificado.getAlias(), this.certificado.getKeystore());
  }
  
  @Override
  protected final void done()
  {
    // done runs on the event thread after doInBackground ends or the worker is cancelled; get then
    // returns the result or throws.
    RetornoNuvem retornoNuvem = null;
    String msg = null;
    try {
      retornoNuvem = get();
    } catch (InterruptedException|CancellationException e) {
      // A separate worker cancels the cloud connection in the background, keeping that call off
      // the event thread.
      new NuvemLogoutWorker(this).execute();
      msg = "A operação foi cancelada.";
    } catch (ExecutionException executionException) {
      Throwable cause = executionException.getCause();
      // Cloud and business errors show their own message and print the trace only when they wrap
      // another cause; any other failure shows a generic message and always prints it.
      if ((cause != null) && ((cause instanceof ErroComunicacaoNuvem) || ((cause instanceof NegocioException)))) { msg = cause.getMessage();
        if (cause.getCause() != null)
          executionException.printStackTrace(); } else {
        msg = "Ocorreu um erro durante importacao da declaração Pre-Preenchida.";
        executionException.printStackTrace();
      }
    } finally
    {
      Mensagens.fecharDialogo(this.atualizacoes); }
    // A message means get produced no result, so it is shown and the import is skipped.
    if (msg != null) {
      Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(), msg);
      return;
    }
    try {
      // The decoded bytes are turned into a string as ISO-8859-1, which maps each byte to exactly
      // one char.
      byte[] decodificado = Base64.decodeBase64(retornoNuvem.getConteudo().getBytes());
      File arquivoDeclaracao = GravadorDeclaracao.gravar(new String(decodificado, StandardCharsets.ISO_8859_1));
      // The import runs as a Tarefa through ProcessoSwing and reports its own results.
      ProcessoSwing.executa(new ImportarDeclaracoesTarefa(this.preenchida, new File[] { arquivoDeclaracao }, this.dados));
    } catch (ArquivoInvalidoException e) { Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(), "Ocorreu um erro durante importação da declaração Pre-Preenchida. Não foi possível salvar a declaração.");
    }
  }
}
