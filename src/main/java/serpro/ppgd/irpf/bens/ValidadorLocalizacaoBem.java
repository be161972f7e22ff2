package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Valida a obrigatoriedade do campo das informacoes de bens e direitos. O campo pode ficar vazio quando o bem nao e de
 * espolio, o codigo do bem e de imovel (01 a 03, 11 a 19) e algum dado de localizacao ou registro do imovel foi
 * informado.
 */
final class ValidadorLocalizacaoBem extends ValidadorDeclaracaoBase {
	private Bem bem = null;

	/**
	 * Construtor da classe ValidadorLocalizacaoBem.
	 * 
	 * @param bem Bem
	 * @param severidade byte
	 * @param nomeCampo String
	 */
	ValidadorLocalizacaoBem(
		Bem bem,
		byte severidade,
		String nomeCampo) {
		// The severidade argument is ignored; severity is always ERRO.
		super(RetornoValidacao.ERRO, nomeCampo);
		this.bem = bem;
	}

	/**
	 * Valida o conteudo do campo.
	 * 
	 * @return retorna objeto com a classe RetornoValidacao se nao e valido, null em caso contrario.
	 */
	@Override
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao resultado = super.validarImplementado();
		// The message is set after the base check runs, so the result returned here may still
		// carry the base message.
		setMensagemValidacao(Mensagens.getMensagem("msg_validador_nao_nulo", new String[] { getInformacao().getNomeCampo()}));
		// Only a failing base result can be waived; a null or OK result passes through
		// unchanged.
		if (resultado != null && resultado.getSeveridade() != RetornoValidacao.OK) {
			// se o codigo for de imovel e algum campo da localizacao ou do registro estiver preenchido
			if (!bem.id.isEspolio()
				&& (bem.getCodigo().naoFormatado().equals("01")
					|| bem.getCodigo().naoFormatado().equals("02")
					|| bem.getCodigo().naoFormatado().equals("03")
					|| bem.getCodigo().naoFormatado().equals("11")
					|| bem.getCodigo().naoFormatado().equals("12")
					|| bem.getCodigo().naoFormatado().equals("13")
					|| bem.getCodigo().naoFormatado().equals("14")
					|| bem.getCodigo().naoFormatado().equals("15")
					|| bem.getCodigo().naoFormatado().equals("16")
					|| bem.getCodigo().naoFormatado().equals("17")
					|| bem.getCodigo().naoFormatado().equals("18")
					|| bem.getCodigo().naoFormatado().equals("19"))
				&& (!bem.getLogradouro().isVazio()
					|| !bem.getNumero().isVazio()
					|| !bem.getComplemento().isVazio()
					|| !bem.getCep().isVazio()
					|| !bem.getBairro().isVazio()
					|| !bem.getMatricula().isVazio()
					|| !bem.getNomeCartorio().isVazio()
					|| !bem.getAreaTotal().isVazio()
					|| !bem.getUnidade().naoFormatado().equals("2")
					|| !bem.getUf().isVazio()
					|| !bem.getMunicipio().isVazio())) {
				// The empty field is accepted because the item is not espolio, has an imovel code
				// (01 to 03, 11 to 19) and has some location or registry data. Unidade counts as
				// filled whenever it differs from "2".
				resultado = null;
			}
		}

		return resultado;
	}
}
