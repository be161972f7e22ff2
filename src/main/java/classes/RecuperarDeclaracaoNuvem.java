/*
 * Retrieves a declaration stored online. The constructor saves the access code and hands a
 * TarefaRecuperacaoNuvem to ProcessoSwing, which calls recuperarOnline. That method builds a
 * comma-separated CPF list from the open declaration, asks ServicoNuvem for the stored data,
 * decodes it with QRCodeUtil, reads it with LeitorDeclaracao and imports it. Print mode is set to
 * 2 during the work and reset to normal in a finally block.
 */
package classes;

import java.io.IOException;
import java.util.Iterator;

import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ImportadorInformeRendimentos;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.qrcode.QRCodeUtil;

/**
 * Classe responsável pela consulta da declaração na nuvem.
 * A comunicação inicia por esta classe, que cria uma Tarefa swing para
 * efetivamente consultar a declaração. Ao obter a declaração, a classe
 * importa os valores obtidos.
 */
public final class RecuperarDeclaracaoNuvem {

	private String codigoAcesso;

	public RecuperarDeclaracaoNuvem(final String codigoAcesso) {
		this.codigoAcesso = codigoAcesso;
		// The task is started from inside the constructor, so the access code must be stored
		// before this call.
		ProcessoSwing.executa(new TarefaRecuperacaoNuvem(this));
	}

	final Boolean recuperarOnline() {
		boolean recuperado = false;
		ControleModoImpressao.setModo(2);
		String cpf = GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().getCpf().naoFormatado();
		{
			final Iterator itDep = GerenciadorTelas.getDeclaracao().getDependentes().itens().iterator();

			// The holder's unformatted CPF comes first, then each dependent's. For example, holder
			// 111 with dependents 222 and 333 gives "111,222,333".
			while (itDep.hasNext()) {
				final Dependente dep = (Dependente) itDep.next();
				cpf = new StringBuilder(String.valueOf(cpf)).append(",")
						.append(dep.getCpfDependente().naoFormatado()).toString();
			}
		}
		try {
			final String resp = ServicoNuvem.recuperarDeclaracao(cpf, this.codigoAcesso);
			final String xmlDecodificado = QRCodeUtil.decodificarXMLToString(resp);
			// Set before reading and importing, so true reflects only a successful fetch and
			// decode.
			recuperado = true;
			final LeitorDeclaracao leitor = new LeitorDeclaracao();

			try {
				final String declaracao = LeitorDeclaracao.lerDeclaracao(xmlDecodificado);
				ImportadorInformeRendimentos importador = new ImportadorInformeRendimentos();
				importador.importar(declaracao);
			} catch (IOException | ArquivoInvalidoException e) {
				e.printStackTrace();
				// Read failures are rethrown under the message key nuvem.erro.recuperar.online.
				throw new NegocioException("nuvem.erro.recuperar.online", e);
			}
		} catch (ErroComunicacaoNuvem e) {
			e.printStackTrace();
			// Errors are shown in a dialog over Mensagens.getJanela() with the exception's message
			// instead of propagating, and the method returns whatever recuperado holds.
			Mensagens.exibirErro(Mensagens.getJanela(), e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			Mensagens.exibirErro(Mensagens.getJanela(), e.getMessage());
		} finally {
			// Restores normal print mode on every exit path, including after errors.
			ControleModoImpressao.setModo(ControleModoImpressao.MODO_NORMAL);
		}
		return recuperado;
	}
}
