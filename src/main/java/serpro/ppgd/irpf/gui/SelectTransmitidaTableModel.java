package serpro.ppgd.irpf.gui;

import classes.ArquivoDeclaracaoIrpf;
import classes.CopiadorArquivo;
import classes.Mensagens;

import java.awt.Color;
import java.awt.FlowLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

import serpro.ppgd.irpf.ColecaoIdDeclaracao;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * Modelo de dados para a tabela de seleção de declarações transmitidas.
 *
 */
public final class SelectTransmitidaTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	/**
	 * A coleção de identificadores de declaração armazenados em disco.
	 */
	private ColecaoIdDeclaracao declarations = IRPFFacade.getListaIdDeclaracoesTransmitidas();

	/**
	 * Subdiretório de recibos de transmissão...
	 */
	private String transmittedPath = UtilitariosArquivo.getPathTransmitidas();

	/**
	 * Cria o modelo a partir da lista de Identificadores de Declarações transmitidas.
	 */
	public SelectTransmitidaTableModel() {
		super();
		UtilitariosArquivo.getPathGravadas();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getRowCount() {
		return this.declarations.itens().size();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getColumnCount() {
		return 5;
	}

	/**
	 * Método invocado pela <code>{@link JTable}</code> para exibir as células.
	 * 
	 * @param row
	 *            A linha correspondente do modelo de dados.
	 * @param column
	 *            A coluna correspondente do modelo de dados.
	 * @return Objeto para exibir no <code>{@link JTable}</code>.
	 */
	@Override
	public Object getValueAt(int row, int column) {
		switch (column) {
		case 0: {
			final IdentificadorDeclaracao ident = getDeclaration(row);
			// Computed once per call and shared by the tooltip and toString.
			final String receipt = CopiadorArquivo.buildReceiptNumber(ident);

			final JPanel aPanel = new JPanel() {
				private static final long serialVersionUID = 1L;

				@Override
				public String getToolTipText() {
					return buildDescription(ident, false, receipt);
				}

				@Override
				public String toString() {
					return receipt;
				}
			};

			aPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			aPanel.setBackground(Color.WHITE);
			aPanel.setAlignmentX(JPanel.CENTER_ALIGNMENT);

			// se declaração completa,
			if (ident.isCompleta()) {
				// mostrar ícone de declaração completa.
				aPanel.add(new JLabel(Mensagens.carregarIcone("/icones/png16px/AB_completa.png")));
			} else {
				// mostrar ícone de declaração simplificada.
				aPanel.add(new JLabel(Mensagens.carregarIcone("/icones/png16px/AB_simplif.png")));
			}

			// Unlike the declarations table, no transmitted icon is added. The last child is the
			// number label when a receipt exists.
			if (receipt != null && receipt.trim().length() > 0) {
				// se houver recibo, exibe o seu número.
				aPanel.add(new JLabel(UtilitariosString.formataComPontos(receipt, 2)));
			}
			return aPanel;
		}
		case 1: {
			return getColumnValue(row, column);
		}
		case 2: {
			return getColumnValue(row, column);
		}
		case 3: {
			return getColumnValue(row, column);
		}
		case 4: {
			return getColumnValue(row, column);
		}
		}
		return "";
	}

	/**
	 * Recupera o <code>IdentificadorDeclaracao</code> representado pela linha informada.
	 * 
	 * @param row
	 *            A linha a ser interrogada.
	 * @return O <code>IdentificadorDeclaracao</code> associado à linha.
	 */
	public IdentificadorDeclaracao getDeclaration(int row) {
		// The row is a model index, so a view index from a sorted table must be converted first.
		return this.declarations.itens().get(row);
	}

	/**
	 * Método auxiliar para recuperar, do arquivo de recibo de uma determinada declaração, o número da retificadora.
	 * 
	 * @param dec
	 *            A declaração a interrogar.
	 * @return O número lido do arquivo de recibo, ou <code>"0"</code> se não for possível lê-lo.
	 */
	private String getReceiptNumber(IdentificadorDeclaracao dec) {
		// The receipt file is derived from the output file under the transmitted path. Any failure
		// to open or read it is printed, and "0" is returned, so the cell reads "Retificadora
		// Nº0".
		File arqTransm = CopiadorArquivo.buildOutputFile(transmittedPath, dec);
		File arqRecibo = UtilitariosArquivo.getRECCorrespondente(arqTransm);

		String quantiodade = "0";

		try {
			ArquivoDeclaracaoIrpf arq = new ArquivoDeclaracaoIrpf("ARQ_COMPLRECIBO", arqRecibo);
			quantiodade = String.valueOf(arq.getQuantidadeRetificadoras());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return quantiodade;
	}

	/**
	 * Método auxiliar para extrair o valor de uma determinada linha de uma determinada coluna do corpo da tabela.
	 * 
	 * @param row
	 *            O índice de linha a ser interrogado.
	 * @param column
	 *            O índice de coluna a ser interrogado.
	 * @return O valor a ser exibido na célula do JTable.
	 */
	private Object getColumnValue(int row, int column) {
		IdentificadorDeclaracao dec = getDeclaration(row);

		String tipo = "";

		// Because the type is computed before the switch, a retificadora row reads its receipt
		// file on every call for columns 1 to 4, including CPF and name.
		if (dec.getDeclaracaoRetificadora().naoFormatado().equals(Logico.SIM)) {
			tipo = "Retificadora Nº" + getReceiptNumber(dec);
		} else if (dec.getDeclaracaoRetificadora().naoFormatado().equals(Logico.NAO)) {
			// The type stays empty when the flag is neither SIM nor NAO.
			tipo = "Original";
		}

		String aes;

		if (dec.isEspolio()) {
			aes = "Espólio";
		} else if (dec.isSaida()) {
			aes = "Saída";
		} else {
			aes = "Ajuste";
		}

		switch (column) {
		case 1: {
			return tipo;
		}
		case 2: {
			return aes;
		}
		case 3: {
			return dec.getCpf().formatado();
		}
		case 4: {
			return dec.getNome().formatado();
		}
		}
		// Only reached for columns other than 1 to 4.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getColumnName(int column) {
		switch (column) {
		case 0: {
			return "Nº do Recibo";
		}
		case 1: {
			return "Tipo";
		}
		case 2: {
			return "A/E/S";
		}
		case 3: {
			return "CPF";
		}
		case 4: {
			return "Nome";
		}
		}
		return "";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// AbstractTableModel answers false, so every cell is read-only.
		return super.isCellEditable(rowIndex, columnIndex);
	}

	/**
	 * Muda a lista de declarações.
	 * 
	 * @param declarations
	 */
	public void setDeclarations(ColecaoIdDeclaracao declarations) {
		this.declarations = declarations;
		// Makes the table requery every row. The column count is unchanged.
		fireTableDataChanged();
	}

	/**
	 * Muda o caminho de transmitidas.
	 * 
	 * @param transmittedPath
	 */
	public void setTransmittedPath(String transmittedPath) {
		// Fires no event. Tipo cells pick up the new path only when they are next read.
		this.transmittedPath = transmittedPath;
	}

	/**
	 * Monta a descrição textual da declaração exibida pelo painel.
	 * 
	 * @param dec
	 *            A declaração a descrever.
	 * @param gravada
	 *            Se a declaração deve ser indicada como gravada.
	 * @param receipt
	 *            O número do recibo de transmissão, se houver.
	 * @return A descrição da declaração.
	 */
	private String buildDescription(IdentificadorDeclaracao dec, boolean gravada, String receipt) {
		StringBuilder desc = new StringBuilder();
		desc.append("Declaração de ");
		if (dec.isAjuste()) {
			desc.append("Ajuste Anual");
			if (dec.isCompleta()) {
				desc.append(" Completa");
			} else {
				desc.append(" Simplificada");
			}
		} else if (dec.isEspolio()) {
			desc.append("Final de Espólio");
		} else {
			desc.append("Saída Definitiva do País");
		}
		desc.append(" - ");
		desc.append("Contribuinte: " + dec.getNome().naoFormatado());
		desc.append(" - ");
		desc.append("CPF: " + dec.getCpf().naoFormatado());
		desc.append(" - ");
		// Any flag other than NAO reads "Retificadora" here. The Tipo column leaves such a value
		// blank.
		desc.append(dec.getDeclaracaoRetificadora().naoFormatado().equals(Logico.NAO) ? "Original" : "Retificadora");
		// The only caller passes false, so "Gravada" is never appended.
		if (gravada) {
			desc.append(" - ");
			desc.append("Gravada");
		}
		if (receipt != null && receipt.trim().length() > 0) {
			desc.append(" - ");
			desc.append("Transmitida");
			desc.append(" - ");
			desc.append("Número do Recibo: " + UtilitariosString.formataComPontos(receipt, 2));
		}
		return desc.toString();
	}

}
