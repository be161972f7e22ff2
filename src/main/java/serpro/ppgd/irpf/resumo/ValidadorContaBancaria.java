package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida o número da conta (a informação validada) do banco informado: obrigatório, só dígitos, não nulo e com no
 * máximo os dígitos que o banco usa (coluna 6 da tabela de bancos). Os demais campos do titular da conta não
 * entram nesta verificação.
 */
public class ValidadorContaBancaria extends ValidadorDefault {

	private final Codigo banco;

	public ValidadorContaBancaria(byte severidade, Codigo banco, Codigo tipo, Alfa nome, Alfa nifRecebedor, Alfa discriminacao) {
		super(severidade);
		this.banco = banco;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		// Without a bank there is nothing to check the account against, so nothing is reported.
		if (banco == null || banco.isVazio()) {
			return null;
		}
		String conta = getInformacao().naoFormatado().trim();
		if (conta.isEmpty()) {
			return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_info_bancarias_vazia"), getSeveridade());
		}
		// Digits only, and an all-zero number is rejected as well.
		if (!conta.matches("\\d+") || conta.matches("0+")) {
			return new RetornoValidacao(Mensagens.getMensagem("campo_invalido", new String[] { getInformacao().getNomeCampo() }),
					getSeveridade());
		}
		// Column 6 holds the bank's maximum number of digits. If it is empty or not numeric, the
		// length check is skipped.
		String digitos = banco.getConteudoAtual(6);
		if (digitos.matches("\\d+") && conta.length() > Integer.parseInt(digitos)) {
			return new RetornoValidacao(Mensagens.getMensagem("msg_informacao_digitos_conta", new String[] { "crédito", digitos }),
					getSeveridade());
		}
		return null;
	}
}
