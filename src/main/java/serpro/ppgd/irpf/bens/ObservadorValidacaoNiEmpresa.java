package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCNPJ;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

final class ObservadorValidacaoNiEmpresa extends Observador {
	private Bem bem = null;
	private final ValidadorCNPJ validadorCnpj;
	private final ValidadorNI validadorNi;

	/**
	 * Construtor da classe ObservadorValidacaoNiEmpresa<BR>
	 * <BR>
	 *  @param bem
	 */
	ObservadorValidacaoNiEmpresa(
		Bem bem,
		ValidadorCNPJ validadorCnpj,
		ValidadorNI validadorNi) {
		super();
		this.bem = bem;
		this.validadorCnpj = validadorCnpj;
		this.validadorNi = validadorNi;
	}

	/**
	 * Altera a validacao do NI da empresa dependendo do codigo do bem que esta selecionado.
	 * 
	 * @param campo Referencia a campo codigo. Codigo alterado.
	 * @param propriedade String
	 * @param valorAntigo Object
	 * @param valorNovo Object
	 */
	@Override
	public final void notifica(
		Object campo,
		String propriedade,
		Object valorAntigo,
		Object valorNovo) {
		// Codes whose NI must be validated as CNPJ. Order does not matter; the loop stops at the
		// first match.
		String[] listaCodigosEmpresaBrasil =
			new String[] {
				"31",
				"32",
				"39",
				"95",
				"97",
				"41",
				"45",
				"53",
				"54",
				"59",
				"61",
				"62",
				"63",
				"64",
				"69",
				"71",
				"72",
				"73",
				"74",
				"75",
				"79",
				"96"
		};

		// Validators added earlier are removed first, so only those for the current code apply.
		bem.getNiEmpresa().removeValidador(validadorCnpj);
		bem.getNiEmpresa().removeValidador(validadorNi);
		for (int i = 0; i < listaCodigosEmpresaBrasil.length; i++) {
			if (bem.getCodigo().naoFormatado().equals(listaCodigosEmpresaBrasil[i])) {
				bem.getNiEmpresa().addValidador(validadorCnpj);
				break;
			}
		}
		// Codes 51 and 52 take the generic NI validator instead of the CNPJ one.
		if (bem.getCodigo().naoFormatado().equals("51") || bem.getCodigo().naoFormatado().equals("52")) {
			bem.getNiEmpresa().addValidador(validadorNi);
		}
		// Revalidates at once, so the NI result reflects the new code straight away.
		bem.getNiEmpresa().validar();
	}
}
