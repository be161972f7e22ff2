/*
 * Builds the relComunicacaoSaida report for a declaration chosen in the transmitted table,
 * resolving the row with getIdentificador. run takes the first row given and reloads the
 * declaration through IRPFFacade. It returns early with a message if isSaida is false, if titular
 * or dependent income sources have incomplete data, or if the non-resident date is invalid or
 * empty. Otherwise it prepares the output file and runs the report unless both income lists are
 * empty. It always returns null.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.DarfArquivoService;
import classes.Mensagens;
import classes.ReportBuilder;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJDependente;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJTitular;
import serpro.ppgd.negocio.Logico;

final class ComunicacaoTransmittedPrintTask extends Tarefa {

	/**
	 * Selected row indexes; only the first is used.
	 */
	private final int[] linhas;

	private PainelImprimirComunicacaoSaida painel;


	ComunicacaoTransmittedPrintTask(PainelImprimirComunicacaoSaida chamador, final int[] linhas) {
		this.painel = chamador;
		this.linhas = linhas;
	}


	public final Object run() {
		IdentificadorDeclaracao id = painel.transmittedPanel.getTabela().getIdentificador(this.linhas[0]);
		// Looked up by unformatted CPF and receipt number, so the checks below use the declaration
		// object, not the table row.
		DeclaracaoIRPF declaracao =
			  IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(id.getCpf().naoFormatado(),
		                                                      id.getNumReciboTransmitido().naoFormatado());

		if (!declaracao.getIdentificadorDeclaracao().isSaida()) {
			Mensagens.exibirMensagem("csdp_nao_gerada_dec_nao_saida");
			return null;
		}

		ColecaoRendPJTitular fontesPagadorasDoTitular = declaracao.getColecaoRendPJTitular();
		ColecaoRendPJDependente fontesPagadorasDoDependente = declaracao.getColecaoRendPJDependente();

		if (fontesPagadorasDoTitular.existeRendimentoComDadosIncompletos() || fontesPagadorasDoDependente.existeRendimentoComDadosIncompletos()) {
			Mensagens.exibirMensagem("csdp_nao_gerada_informacoes_incompletas");
			return null;
		}

		if (!declaracao.getSaida().getDtCondicaoNaoResidente().isValido() || declaracao.getSaida().getDtCondicaoNaoResidente().isVazio()) {
			Mensagens.exibirMensagem("csdp_nao_gerada_data_nao_residente");
			return null;
		}

		// A set rectifying flag selects "retif" for the file name, and anything else selects "origi".
		String retifRecibo = declaracao.getContribuinte().getDeclaracaoRetificadora().formatado().equals(Logico.SIM) ? "retif" : "origi";
		String recibo = id.getPathArquivo().toString();
		final String cpf = id.getCpf().formatado();
		final String nome = id.getNome().formatado();
		String dt = declaracao.getSaida().getDtCondicaoNaoResidente().formatado();

		try {
			ColecaoRendPJTitular fontesTitular = declaracao.getColecaoRendPJTitular();
			ColecaoRendPJDependente fontesDependente = declaracao.getColecaoRendPJDependente();

			// Preparing the file comes before the emptiness check, so it runs even when the
			// no-information message is shown.
			String nomeArquivo =
				DarfArquivoService.montarNomeArquivo(id.getCpf().naoFormatado(), retifRecibo, "csdp", null);
			DarfArquivoService.prepararArquivo(nomeArquivo);

			// Example: two titular items and no departed dependents still prints; only both lists
			// empty shows the message.
			if (fontesTitular.itens().isEmpty() && fontesDependente.obterListaRendimentosDeDependentesQueSairamDoPais().isEmpty()) {
				Mensagens.exibirMensagem("csdp_sem_info");
			}
			else {
				ReportBuilder relatorio =
					new ReportBuilder(
						"Comunicação à Fonte Pagadora de Saída do País",
						"relComunicacaoSaida.jasper", recibo, "/classe",
						painel.getSelectedMode(), nomeArquivo);

				relatorio.setField("PATH", "");
				relatorio.setField("cpfContribuinte", cpf);
				relatorio.setField("nomeContribuinte", nome);
				relatorio.setField("dataNaoResidente", dt);
				relatorio.setField("icone", ComunicacaoTransmittedPrintTask.class.getClassLoader().getResource("icones/brasao.jpg").toString());
				relatorio.execute();
			}
		}
		catch (Exception erro) {
			// Errors are only printed to the stack trace; the user sees no message.
			erro.printStackTrace();
		}

		return null;
	}
}
