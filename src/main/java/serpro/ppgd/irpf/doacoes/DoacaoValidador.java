/*
 * Validates a Doacao's field against the incentive-donation rules by reading every donation of the
 * declaration. The limit check runs first and returns, so a code 40 or 44 entry over the limit
 * shows only the limit message.
 */
package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

// Aviso informativo sobre a doação: ECA (40) e Idoso (44) podem ser feitas diretamente na declaração,
// e as doações de incentivo (40 a 46) acima do limite dedutível não são aproveitadas.
public class DoacaoValidador extends ValidadorDefault {

	private DeclaracaoIRPF declaracao;
	private Doacao doacao;

	public DoacaoValidador(byte severidade, DeclaracaoIRPF declaracao, Doacao doacao) {
		super(severidade);
		this.declaracao = declaracao;
		this.doacao = doacao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String codigo = doacao.getCodigo().naoFormatado();
		// Nothing is reported for an empty field or for an entry without a code.
		if (getInformacao().isVazio() || codigo.isEmpty()) {
			return null;
		}
		// This is a string comparison on two-character codes; for example, "41" lies between "40"
		// and "46".
		if (codigo.compareTo("40") >= 0 && codigo.compareTo("46") <= 0) {
			Valor totalIncentivo = new Valor();
			for (Doacao item : declaracao.getDoacoes().itens()) {
				String codigoItem = item.getCodigo().naoFormatado();
				if (codigoItem.compareTo("40") >= 0 && codigoItem.compareTo("46") <= 0) {
					totalIncentivo.append('+', item.getValorPago());
					if (codigoItem.equals("41")) {
						// For code 41 the non-deductible part is taken off the amount paid.
						totalIncentivo.append('-', item.getParcelaNaoDedutivel());
					}
				}
			}
			// Compares the sum across all listed incentive donations with the total held by the
			// collection, not this entry's amount alone.
			if (totalIncentivo.comparacao(">", declaracao.getDoacoes().getTotalDeducaoIncentivo())) {
				return new RetornoValidacao(Mensagens.getMensagem("doacao_popup_excede_limite_deducao_texto_parte1"), getSeveridade());
			}
		}
		if (codigo.equals("40")) {
			return new RetornoValidacao(Mensagens.getMensagem("doacao_popup_informativo_cod_40"), getSeveridade());
		}
		if (codigo.equals("44")) {
			return new RetornoValidacao(Mensagens.getMensagem("doacao_popup_informativo_cod_44"), getSeveridade());
		}
		return null;
	}

}
