package serpro.ppgd.irpf.gui.doacaodeclaracao;

import serpro.ppgd.irpf.doacaodeclaracao.EstatutoCriancaAdolescente;
import serpro.ppgd.irpf.doacaodeclaracao.EstatutoIdoso;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo das listas de doações diretamente na declaração (fundos da criança e do adolescente e do
 * idoso): uma doação por linha e, ao final, a linha do total doado.
 */
public final class ModeloDoacoesFundos extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	public ModeloDoacoesFundos(Colecao<?> doacoes) {
		super(doacoes);
	}

	/**
	 * Tipo de fundo, UF, município, CNPJ do fundo e valor da doação, na ordem das colunas.
	 */
	static Informacao[] campos(ObjetoNegocio doacao) {
		if (doacao instanceof EstatutoCriancaAdolescente) {
			EstatutoCriancaAdolescente eca = (EstatutoCriancaAdolescente) doacao;
			return new Informacao[] { eca.getTipoFundo(), eca.getUf(), eca.getMunicipio(), eca.getCnpjFundo(), eca.getValor() };
		}
		EstatutoIdoso idoso = (EstatutoIdoso) doacao;
		return new Informacao[] { idoso.getTipoFundo(), idoso.getUf(), idoso.getMunicipio(), idoso.getCnpjFundo(), idoso.getValor() };
	}

	@Override
	public final int getColumnCount() {
		return 6;
	}

	@Override
	public final String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "Item";
		case 1:
			return "Tipo de Fundo";
		case 2:
			return "UF";
		case 3:
			return "Município";
		case 4:
			return "CNPJ do Fundo";
		case 5:
			return "<html><center>Valor<br>R$</center></html>";
		default:
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		if (linha < getRowCount() - 1) {
			// Column c above 0 maps to campos()[c - 1]. For example, column 5 maps to index 4, the
			// amount.
			return coluna == 0 ? super.getInformacaoAt(linha, coluna) : campos(getObjeto(linha))[coluna - 1];
		}
		switch (coluna) {
		case 0:
			return totalLabel;
		case 5:
			// The total is summed again on every call from each row's amount, so it follows edits
			// without a stored value.
			Valor total = new Valor();
			for (int i = 0; i < getRowCount() - 1; i++) {
				total.append('+', (Valor) campos(getObjeto(i))[4]);
			}
			return total;
		default:
			return null;
		}
	}
}
