/*
 * Builds the relComunicacaoSaida report for a declaration picked in the pending table. run reads
 * only the first row given and loads that declaration through IRPFFacade. It stops with a message
 * at the first failed check: isSaida false, incomplete income data for titular or dependents, or a
 * non-resident date that is invalid or empty. Once all checks pass, it prepares an output file and
 * fills the report, or shows a message when there is nothing to list. It always returns null.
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

final class ComunicacaoPendingPrintTask extends Tarefa {

	/**
	 * Table row indexes; run reads linhas[0] only, so at least one entry is expected.
	 */
	private final int[] linhas;

	private PainelImprimirComunicacaoSaida painel;


	ComunicacaoPendingPrintTask(PainelImprimirComunicacaoSaida chamador, final int[] linhas) {
		this.painel = chamador;
		this.linhas = linhas;
	}


	public final Object run() {
		IdentificadorDeclaracao id = painel.pendingPanel.getTabelaDeclaracoes().getDeclaration(this.linhas[0]);
		// The declaration is loaded again by unformatted CPF and transmitted receipt number rather
		// than taken from the table row.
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

		// A rectifying declaration yields "retif" in the file name, and anything else yields "origi".
		String retifRecibo = declaracao.getContribuinte().getDeclaracaoRetificadora().formatado().equals(Logico.SIM) ? "retif" : "origi";
		String recibo = id.getPathArquivo().toString();
		String cpf = id.getCpf().formatado();
		String nome = id.getNome().formatado();
		String dt = declaracao.getSaida().getDtCondicaoNaoResidente().formatado();

		try {
			ColecaoRendPJTitular fontesTitular = declaracao.getColecaoRendPJTitular();
			ColecaoRendPJDependente fontesDependente = declaracao.getColecaoRendPJDependente();

			// The name is built and the file prepared before the emptiness check, so this happens
			// even when only the no-information message follows.
			String nomeArquivo =
				DarfArquivoService.montarNomeArquivo(id.getCpf().naoFormatado(), retifRecibo, "csdp", null);
			DarfArquivoService.prepararArquivo(nomeArquivo);

			// Either source alone is enough: no titular items but one dependent in the departed
			// list still prints the report.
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
				relatorio.setField("icone", ComunicacaoPendingPrintTask.class.getClassLoader().getResource("icones/brasao.jpg").toString());
				relatorio.execute();
			}
		}
		catch (Exception erro) {
			// Failures here are only printed; no message reaches the user and run still returns
			// null.
			erro.printStackTrace();
		}

		return null;
	}
}
