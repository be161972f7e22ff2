/*
 * Table model over a Pagamentos collection with six columns. Every row before the last maps to
 * pagamentos.itens() at the same index. The last row is the totals row, so getRowCount is expected
 * to be the item count plus one.
 */
package serpro.ppgd.irpf.gui.pagamentos;

import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.pagamentos.Pagamentos;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Modelo da lista de pagamentos efetuados: um pagamento por linha e, ao final, a linha dos totais
 * pagos e não dedutíveis.
 */
public final class ModeloPagamentos extends ModeloTabelaBase {
	private static final long serialVersionUID = 1L;

	public ModeloPagamentos(Pagamentos pagamentos) {
		super(pagamentos);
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
			// The html markup lets this header wrap onto two centred lines.
			return "<html><center>Valor Pago<br>R$</center></html>";
		case 5:
			return "<html><center>Parcela não Dedutível/<br>Valor Reembolsado R$</center></html>";
		default:
			return "";
		}
	}

	@Override
	public final Informacao getInformacaoAt(int linha, int coluna) {
		Pagamentos pagamentos = (Pagamentos) getColecao();
		// With three items and four rows, rows 0 to 2 read from the items and row 3 is the totals
		// row.
		if (linha < getRowCount() - 1) {
			Pagamento pagamento = pagamentos.itens().get(linha);
			switch (coluna) {
			case 0:
				return super.getInformacaoAt(linha, coluna);
			case 1:
				return pagamento.getCodigo();
			case 2:
				return pagamento.getNiBeneficiario();
			case 3:
				return pagamento.getNomeBeneficiario();
			case 4:
				return pagamento.getValorPago();
			case 5:
				return pagamento.getParcelaNaoDedutivel();
			default:
				return null;
			}
		}
		// Totals are summed again on each call, so they follow edits to the items; values of
		// 100,00 and 50,00 in column 4 return 150,00. Columns 1 to 3 of the totals row return
		// null.
		Valor total = new Valor();
		switch (coluna) {
		case 0:
			return totalLabel;
		case 4:
			for (Pagamento pagamento : pagamentos.itens()) {
				total.append('+', pagamento.getValorPago());
			}
			return total;
		case 5:
			for (Pagamento pagamento : pagamentos.itens()) {
				total.append('+', pagamento.getParcelaNaoDedutivel());
			}
			return total;
		default:
			return null;
		}
	}
}
