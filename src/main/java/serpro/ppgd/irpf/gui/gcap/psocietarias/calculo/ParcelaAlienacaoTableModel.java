/*
 * Supplies a nine-column table over a ColecaoParcelaAlienacao, where the last row shows totals.
 * getInformacaoAt first picks the item for the row, then maps the column index to one of its
 * fields. On the totals row it instead uses the matching total that the collection computes.
 * getColumnName gives the HTML header for the same column indices, and the row count comes from
 * ModeloTabelaBase.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.calculo;

import serpro.ppgd.irpf.gcap.alienacao.ColecaoParcelaAlienacao;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacao;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacaoBem;
import serpro.ppgd.irpf.gui.ModeloTabelaBase;
import serpro.ppgd.negocio.Informacao;

public final class ParcelaAlienacaoTableModel extends ModeloTabelaBase {

	private static final long serialVersionUID = 1L;

	public ParcelaAlienacaoTableModel(ColecaoParcelaAlienacao parcelas) {
		super(parcelas);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public final int getColumnCount() {
		// Must match cases 0 to 8 in both getInformacaoAt and getColumnName, so adding a column
		// means adding a case to each.
		return 9;
	}

	/*
	 * Returns the cell's information; the last row shows the totals.
	 */
	@Override
	public final Informacao getInformacaoAt(int rowIndex, int columnIndex) {
		ParcelaAlienacao item = null;

		ColecaoParcelaAlienacao parcelas = null;
		
		parcelas = (ColecaoParcelaAlienacao) getColecao();
		
		// Only the final row is the totals row: if getRowCount() returns 4, rows 0 to 2 read items
		// 0 to 2 and row 3 reads totals.
		boolean ehLinhaTotal = rowIndex == this.getRowCount() - 1;
		
		if (!ehLinhaTotal ) {
			item = parcelas.itens().get(rowIndex);
		} else {
			// The totals row still needs an item because column 6 reads its rate from it. The
			// first item is used, or a new ParcelaAlienacaoBem when the list is empty, so get(0)
			// is never called on an empty list.
			if (parcelas.itens().size() > 0) {
				item = parcelas.itens().get(0);
			} else {
				item = new ParcelaAlienacaoBem();
			}
		}

		Informacao obj = null;
		switch (columnIndex) {
			case 0 :
				obj = (ehLinhaTotal) ? totalLabel : item.getDataRecebimento();
				break;
			case 1 :
				obj = (ehLinhaTotal) ? parcelas.getValorRecebidoTotal() : item.getValorRecebido();
				break;
			case 2 :
				obj =
					(ehLinhaTotal) ? parcelas.getCustoCorretagemTotal() : item.getCustoCorretagem();
				break;
			case 3 :
				obj =
					(ehLinhaTotal)
						? parcelas.getValorLiquidoAlienacaoTotal()
						: item.getValorLiquidoAlienacao();
				break;
			case 4 :
				obj =
					(ehLinhaTotal)
						? parcelas.getCustoAquisicaoProporcionalTotal()
						: item.getCustoAquisicaoProporcional();
				break;
			case 5 :
				obj =
					(ehLinhaTotal) ? parcelas.getGanhoProporcionalTotal() : item.getGanhoCapital1Proporcional();
				break;
			case 6 :
				// Has no total variant, so the totals row shows the first item's rate, or a blank
				// item's rate. The displayed text form is used rather than the stored value.
				obj = item.getAliquotaMedia().getValorExibido();
				break;
			case 7 :
				obj = (ehLinhaTotal) ? parcelas.getImpostoDevido2Total() : item.getImpostoDevido2();
				break;

			case 8 :
				obj = (ehLinhaTotal) ? parcelas.getImpostoPagoTotal() : item.getImpostoPago();
				break;

			// Column indices outside 0 to 8 give null.
			default :
				obj = null;
		}
		return obj;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	@Override
	public final String getColumnName(int columnIndex) {
		// Stays empty for column indices outside 0 to 8.
		String columnName = "";
		switch (columnIndex) {
			case 0 :
				// Headers are HTML so Swing shows them centred over several lines, with the
				// trailing breaks adding blank lines under the text.
				columnName = "<html><center>Data<br>Parcela<br><br></center></html>";
				break;
			case 1 :
				columnName =
					"<html><center>Valor<br>Recebido-(R$)<br><br></center></html>";
				break;
			case 2 :
				columnName =
					"<html><center>Custo de<br>Corretagem-(R$)<br><br></center></html>";
				break;
			case 3 :

				columnName =
					"<html><center>"
						+ "Valor L\u00edquido-(R$)"
						+ "<br><br></center></html>";
				break;
			case 4 :
				columnName =
					"<html><center>Custo de Aquisi\u00e7\u00e3o<br>Proporcional<br><br></center></html>";
				break;
			case 5 :
				columnName =
					"<html><center>Ganho de Capital<br>Proporcional<br><br></center></html>";
				break;
			case 6 :
				columnName =
					"<html><center>% Al\u00edquota M\u00e9dia de<br>Imposto Devido<br><br></center></html>";
				break;
			case 7 :
				columnName =
					"<html><center>Imposto<br>Devido-(R$)<br><br></center></html>";
				break;
			case 8 :
				columnName = "<html><center>Imposto<br>Pago-(R$)<br><br></center></html>";
				break;
		}
		return columnName;
	}

}
