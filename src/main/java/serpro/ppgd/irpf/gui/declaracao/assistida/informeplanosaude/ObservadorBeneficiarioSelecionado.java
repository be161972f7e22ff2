/*
 * Copies the beneficiary chosen in a combo into the payment item's selected-CPF and selected-name
 * fields by splitting the notified string at the pipe.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import serpro.ppgd.negocio.Observador;

/**
 * Observador disparado quando um beneficiário é selecionado; o valor tem o formato "cpf|nome".
 */
final class ObservadorBeneficiarioSelecionado extends Observador {

	private PainelItemPagamentosPlanoSaude painel;

	ObservadorBeneficiarioSelecionado(PainelItemPagamentosPlanoSaude painel) {
		this.painel = painel;
	}

	@Override
	public final void notifica(Object source, String campo, Object valorAntigoDoCampo, Object valorNovoDoCampo) {
		String cpfENomeBeneficiario = (String) valorNovoDoCampo;
		// An empty string or "-1" means nothing is selected. Both fields are cleared so that an
		// earlier beneficiary does not remain.
		if (cpfENomeBeneficiario.isEmpty() || cpfENomeBeneficiario.equals("-1")) {
			painel.item.getCpfBeneficiarioSelecionado().clear();
			painel.item.getNomeBeneficiarioSelecionado().clear();
			return;
		}
					
		String[] cpfENome = cpfENomeBeneficiario.split("\\|");						
		// For example, "111|ABC" sets the CPF to "111" and the name to "ABC". A value with no pipe
		// gives a single element and changes neither field. Any text after a second pipe is
		// ignored.
		if (cpfENome.length > 1) {
			painel.item.getCpfBeneficiarioSelecionado().setConteudo(cpfENome[0]);
			painel.item.getNomeBeneficiarioSelecionado().setConteudo(cpfENome[1]);
		}	
		
	}

}
