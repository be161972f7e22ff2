/*
 * Copies the beneficiary chosen in a combo into the reimbursement item's selected-CPF and
 * selected-name fields by splitting the notified string at the pipe.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import serpro.ppgd.negocio.Observador;

final class ObservadorBeneficiarioSelecionadoSimples extends Observador {

	private PainelItemReembolsosPlanoSaude painel;

	ObservadorBeneficiarioSelecionadoSimples(PainelItemReembolsosPlanoSaude painel) {
		this.painel = painel;
	}

	@Override
	public final void notifica(Object source, String campo, Object valorAntigoDoCampo, Object valorNovoDoCampo) {
		String cpfENomeBeneficiario = (String) valorNovoDoCampo;
		// An empty string or "-1" means nothing is selected. Both fields are cleared so that an
		// earlier beneficiary does not remain.
		if (cpfENomeBeneficiario.isEmpty() || cpfENomeBeneficiario.equals("-1")) {
			painel.itemReembolso.getCpfBeneficiarioSelecionado().clear();
			painel.itemReembolso.getNomeBeneficiarioSelecionado().clear();
			return;
		}
					
		// o valor tem o formato "cpf|nome"
		String[] cpfENome = cpfENomeBeneficiario.split("\\|");						
		// For example, "111|ABC" sets the CPF to "111" and the name to "ABC". A value with no pipe
		// gives a single element and leaves both fields as they were.
		if (cpfENome.length > 1) {
			painel.itemReembolso.getCpfBeneficiarioSelecionado().setConteudo(cpfENome[0]);
			painel.itemReembolso.getNomeBeneficiarioSelecionado().setConteudo(cpfENome[1]);
		}		
	}

}
