/*
 * Imports one or more pre-filled declaration files as a background task: for each file it extracts
 * the bundled files, reads the declaration identifier, asks before replacing an existing
 * declaration for the same CPF, creates the declaration, loads the data file into it and registers
 * it. A progress dialog counts the files, and the extraction directory is deleted once the loop
 * ends. Failures are handled per file: the file name goes to a not-imported list and its partial
 * declaration is deleted. Afterwards a single file gets a success, cancelled or error message, and
 * several files get a result panel.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ArquivoDeclaracaoUtil;
import classes.LeitorDeclaracao;
import classes.Mensagens;
import classes.ProgressoTarefa;
import classes.ConfiguradorTabela;
import classes.TipoDeclaracao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;

import serpro.ppgd.cacheni.CacheNI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;

public final  class ImportarDeclaracoesTarefa
  extends Tarefa
{
  /**
   * Files to import, one declaration each; the array length sets the progress maximum.
   */
  private File[] arquivos;
  /**
   * Declaration type whose code is written into each identifier and with which the identifier is
   * read again.
   */
  private TipoDeclaracao dados;
  
  public ImportarDeclaracoesTarefa(SubPainelDeclaracaoPrePreenchida pPreenchida, File[] pArquivos, TipoDeclaracao pDados) {
    this.arquivos = pArquivos;
    this.dados = pDados;
  }
  
  public final Object run()
  {
    // Declared outside the loop so that afterwards it holds the last file's re-read identifier,
    // which the single-file success branch opens.
    IdentificadorDeclaracao idDecl = null;
    
    StringBuffer importados = new StringBuffer();
    StringBuffer naoImportados = new StringBuffer();
    // Set once any file imports; with a single file it picks the success message.
    boolean importou = false;
    
    try
    {
      // Identifier caching is on for the whole run and switched off in the outer finally, even on
      // failure.
      IRPFFacade.setCacheIdDeclaracao(true);
      int max = this.arquivos.length;
      
      int sleep = 1000;
      // The progress bar spans max steps, one per file.
      ProgressoTarefa pt = ConfiguradorTabela.criarProgresso(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), max, false, sleep, "Importando");
      // Left false only when the user declines a replacement; after the loop it reflects the last
      // file, which the single-file messages rely on.
      boolean risco = true;
      
      try
      {
        for (int i = 0; i < max; i++) {
          // Reset per file so one file's refusal or failure does not carry into the next.
          risco = true;
          idDecl = null;
          try
          {
            // The first file sets only the text and waits 1000 ms; later files also advance the
            // bar, so file 3 of 5 shows "Importando 3 de 5" at position 3.
            if (i == 0) {
              pt.setTexto("Importando " + (i + 1) + " de " + max);
              Thread.sleep(1000L);
            } else {
              pt.setTextoProgresso("Importando " + (i + 1) + " de " + max, i + 1);
            }
            
            ArquivoDeclaracaoUtil util = new ArquivoDeclaracaoUtil();
            // Element 0 of the extracted files is taken out for the identifier, which leaves the
            // data file at index 0 for importarArquivo below.
            List lista = ArquivoDeclaracaoUtil.extrairArquivos(this.arquivos[i]);
            File arqIr = (File)lista.remove(0);
            
            LeitorDeclaracao ld = new LeitorDeclaracao();
            
            // From here on, a failure makes the catch delete the declaration for this identifier.
            idDecl = ld.lerIdentificador(arqIr, true);
            // The chosen type overrides the type read from the file, and the declaration is
            // flagged as pre-filled.
            idDecl.getTipoDeclaracaoAES().setConteudo(this.dados.getCodigo());
            idDecl.getPrepreenchida().setConteudo(Logico.SIM);
            
            // Uses the same fixed second key that recuperarDeclaracaoIRPF receives below.
            if (IRPFFacade.existeDeclaracao(idDecl.getCpf().naoFormatado(), "0000000000")) {
              String msg = "<html>Já existe declaração do exercício de " + ConstantesGlobais.EXERCICIO + " para o CPF " + idDecl.getCpf().formatado() + " em sua base de dados.<br>Se importar os dados da pré-preenchida de " + ConstantesGlobais.EXERCICIO + ", as informações existentes ser" + "ão substituídas<br>integralmente.<br><br>Deseja importar os dados da declaração pré-preenchida de " + ConstantesGlobais.EXERCICIO + "?</html>";
              

              String titulo = "Confirmação";
              // Option type 0 gives Yes and No buttons and message type 3 a question icon; only
              // Yes (0) continues, and any other answer, including closing the dialog, skips this
              // file.
              int r = JOptionPane.showConfirmDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), msg, titulo, 0, 3);
              if (r != 0) {
                risco = false;
              } else {
                ArrayList lstIds = new ArrayList(1);
                lstIds.add(idDecl);
                // Closes the declaration open on screen before replacement proceeds.
                GerenciadorTelas.fecharDeclaracao();
              }
            }
            
            if (risco) {
              String defaultArq = this.arquivos[i].toString();
              // Drops the last four characters, e.g. "abc.xyz" becomes "abc"; in the check below,
              // substring(0, 8) throws on a shorter result, and the file then counts as not
              // imported.
              String newArq = defaultArq.substring(0, defaultArq.length() - 4);
              
              // o resultado desta verificação dos arquivos .REC/.rec não altera a importação
              if (!new File(newArq + ".REC").exists() && !new File(newArq + ".rec").exists() && !new File(newArq.substring(0, 8) + ".REC").exists())
              {
                new File(new StringBuilder().append(newArq.substring(0, 8)).append(".rec").toString()).exists();
              }
              
              idDecl.getInNovaDeclaracao().setConteudo(Logico.NAO);
              

              // After creation, the identifier is read again from the original file with the
              // chosen type, and the not-new flag is set on that new object.
              IRPFFacade.criarDeclaracao(idDecl);
              idDecl = ld.lerIdentificadorComTipo(this.arquivos[i], this.dados, true);
              idDecl.getInNovaDeclaracao().setConteudo(Logico.NAO);
              // Fetches the stored declaration by CPF and the same fixed key as the existence
              // check.
              DeclaracaoIRPF d = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(idDecl.getCpf().naoFormatado(), "0000000000");
              
              util.importarArquivo(d, (File)lista.get(0));
              // The filled declaration is registered with the screen manager and passed to
              // CacheNI.importarNIs, and the declaration cache is then cleared.
              GerenciadorTelas.registrarDeclaracao(d);
              CacheNI.getInstancia().importarNIs(d, true);
              IRPFFacade.limpaCacheDeclaracoes();
              importou = true;
              // Each name is followed by a newline, the format the result panel receives.
              importados.append(this.arquivos[i].getName() + "\n");
            }
            
          }
          catch (Exception ex)
          {
            // Any exception records the file and moves on, so one bad file does not stop the
            // batch.
            naoImportados.append(this.arquivos[i].getName() + "\n");
            ex.printStackTrace();
            // Deletes the partly created declaration; if this file failed before its identifier
            // was read, idDecl is null and nothing is deleted.
            if (idDecl != null) {
              IRPFFacade.excluirDeclaracao(idDecl);
            }
          }
        }
      } finally {
        // Runs even if something the inner catch does not take leaves the loop; an IOException
        // from deleteDirectory goes to the outer catch.
        pt.setTextoProgresso("Importando " + max + " de " + max, max);
        FileUtils.deleteDirectory(new File(ArquivoDeclaracaoUtil.diretorioTemporario));
      }
      
      // A single file is reported as imported, as declined when risco is false, or otherwise as
      // failed.
      if (this.arquivos.length == 1) {
        if (importou) {
          Mensagens.exibirMensagem("importar_prepreenchida_ok");
          GerenciadorTelas.abrirDeclaracao(idDecl, true);
        } else if (!risco) {
          Mensagens.exibirMensagem("importar_prepreenchida_cancelado");
        } else {
          Mensagens.exibirMensagem("importar_prepreenchida_erro");
        }
      } else {
        // Only non-empty lists are passed; files the user declined appear in neither list.
        PainelResultadoImportacao painelResultado = new PainelResultadoImportacao();
        if (importados.toString().length() > 0)
          painelResultado.exibirImportadas(importados.toString());
        if (naoImportados.toString().length() > 0)
          painelResultado.exibirCorrompidas(naoImportados.toString());
        Mensagens.exibirDialogo(painelResultado, true, Mensagens.getMensagem("importar_prepreenchida_titulo", new String[] { ConstantesGlobais.EXERCICIO }), false, 460, 300);
      }
    }
    catch (Exception ex)
    {
      // Errors outside per-file handling, such as in creating the progress dialog or deleting the
      // directory, go to the screen manager's handler.
      GerenciadorTelas.trataErro(ex);
    }
    finally
    {
      IRPFFacade.setCacheIdDeclaracao(false);
    }
    // Always returns null; results are reported only through dialogs.
    return null;
  }
}
