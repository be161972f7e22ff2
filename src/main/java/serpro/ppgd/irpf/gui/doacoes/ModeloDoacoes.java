/*
 * Maps the declaration's Doacoes to a six-column table with one doação per row and a final totals
 * row. Totals are summed again on every call from all items, for the amount paid and the
 * non-deductible part.
 */
package serpro.ppgd.irpf.gui.doacoes;

import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.doacoes.Doacoes;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo da lista de doações efetuadas: uma doação por linha e, ao final, a linha dos totais
 * pagos e não dedutíveis.
 */
public final class ModeloDoacoes extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	public ModeloDoacoes(Doacoes doacoes) {
		super(doacoes);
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
			return "Código";
		case 2:
			return "CPF/CNPJ do Beneficiário";
		case 3:
			return "Nome do Beneficiário";
		case 4:
			return "<html><center>Valor Pago<br>R$</center></html>";
		case 5:
			return "<html><center>Parcela não<br>Dedutível R$</center></html>";
		default:
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		Doacoes doacoes = (Doacoes) getColecao();
		// Rows below getRowCount() - 1 read the doação with the same index. The last row is the
		// totals row.
		if (linha < getRowCount() - 1) {
			Doacao doacao = doacoes.itens().get(linha);
			switch (coluna) {
			case 0:
				// The base class supplies the item column.
				return super.getInformacaoAt(linha, coluna);
			case 1:
				return doacao.getCodigo();
			case 2:
				return doacao.getNiBeneficiario();
			case 3:
				return doacao.getNomeBeneficiario();
			case 4:
				return doacao.getValorPago();
			case 5:
				return doacao.getParcelaNaoDedutivel();
			default:
				return null;
			}
		}
		// A fresh Valor on each call, so sums never carry over between calls. With amounts of
		// 100,00 and 50,00, column 4 shows 150,00.
		Valor total = new Valor();
		switch (coluna) {
		case 0:
			return totalLabel;
		case 4:
			for (Doacao doacao : doacoes.itens()) {
				total.append('+', doacao.getValorPago());
			}
			return total;
		case 5:
			for (Doacao doacao : doacoes.itens()) {
				total.append('+', doacao.getParcelaNaoDedutivel());
			}
			return total;
		// Code, CPF/CNPJ and name are null in the totals row.
		default:
			return null;
		}
	}
}
