/*
 * Observer on a Doacao's beneficiary code that relabels the beneficiary name and CPF/CNPJ fields
 * with messages keyed by the new code, and clears parcelaNaoDedutivel when the code moves away
 * from 41 or 99.
 */
package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.negocio.Observador;

final class ObservadorCodigoBeneficiario extends Observador{
	
	private Doacao doacao;
	
	ObservadorCodigoBeneficiario(Doacao doacao) {
		this.doacao = doacao;
	}
	
	@Override
	public final void notifica(Object fonteAlteracao, String nomeCampo, Object valorAntigo, Object novoValor) {
		
		// Ajustando o nome e CPF do beneficiário para mostrar a mensagem de acordo com o código do beneficiário
		
		if (novoValor != null && !novoValor.toString().trim().equals("") && !Integer.valueOf(novoValor.toString()).equals(-1)) {		
			// A code of -1 keeps the current labels. For code 41 the keys become
			// nome_cod_beneficiario_41 and cpf_cnpj_cod_beneficiario_41, and each key sets both
			// the long and the short field name.
			doacao.nomeBeneficiario.setNomeCampo(	Mensagens.getMensagem("nome_cod_beneficiario_" + novoValor));
			doacao.nomeBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("nome_cod_beneficiario_" + novoValor));
			doacao.niBeneficiario.setNomeCampo(Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_" + novoValor));
			doacao.niBeneficiario.setNomeCampoCurto(Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_" + novoValor));
		}
		
		// Old and new values are compared as strings, so a change from 41 to 99 keeps the amount,
		// while a change from 41 to 10 or to blank clears it.
		if (("41".equals(valorAntigo) || "99".equals(valorAntigo)) && !"41".equals(novoValor) && !"99".equals(novoValor)) {			
			doacao.parcelaNaoDedutivel.clear();			
		}
	}
}
