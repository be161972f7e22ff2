package serpro.ppgd.irpf.gui;

import classes.CopiadorArquivo;
import classes.Mensagens;

import java.awt.Color;
import java.awt.FlowLayout;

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
 * Modelo de dados para a tabela de seleção de declarações e seus recibos.
 *
 */
public final class SelectDeclaracaoTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;
    /**
     * A coleção de identificadores de declaração armazenados em disco.
     */
    private ColecaoIdDeclaracao declarations = IRPFFacade.getListaIdDeclaracoes();

    /**
     * Subdiretório de recibos de transmissão...
     */
    private String transmittedPath = UtilitariosArquivo.getPathTransmitidas();

    /**
     * Subdiretório de declarações gravadas...
     */
    private String savedPath = UtilitariosArquivo.getPathGravadas();

    /**
     * Cria o modelo a partir da lista de Identificadores de Declarações.
     */
    public SelectDeclaracaoTableModel() {
        super();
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
        // Must match the five names in getColumnName and the five cases in getValueAt.
        return 5;
    }

    /**
     * Método invocado pela <code>{@link JTable}</code> para exibir as células.
     * @param row A linha correspondente do modelo de dados.
     * @param column A coluna correspondente do modelo de dados.
     * @return Objeto para exibir no <code>{@link JTable}</code>.
     */
    @Override
    public Object getValueAt(int row, int column) {
        // Column 0 returns a new JPanel on every call. Columns 1 to 4 return plain strings from
        // getColumnValue.
        switch (column) {
            case 0: {
                final IdentificadorDeclaracao ident = getDeclaration(row);
                CopiadorArquivo.buildOutputFile(savedPath, ident);
                final String receipt = CopiadorArquivo.buildReceiptNumber(ident);

                // The tooltip and toString use the captured ident and receipt. toString yields the
                // receipt, which may be null or blank for a declaration that was not transmitted.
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

                // A null or blank receipt counts as not transmitted. Then only the type icon is
                // added, so the panel's last child is that icon label with no text.
                if (receipt != null && receipt.trim().length() > 0) {
                    // se houver recibo,
                    // exibe um ícone de status indicando transmissão.
                    aPanel.add(new JLabel(Mensagens.carregarIcone("/icones/png16px/AB_transmitido.png")));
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
        // Any column outside 0 to 4 shows an empty string.
        return "";
    }

    /**
     * Recupera o <code>IdentificadorDeclaracao</code> representado pela linha
     * informada.
     * @param row A linha a ser interrogada.
     * @return O <code>IdentificadorDeclaracao</code> associado à linha.
     */
    private IdentificadorDeclaracao getDeclaration(int row) {
        // The row is a model index. When the sorter reorders rows, a view index must be converted
        // first. An index out of range fails in the list.
        return this.declarations.itens().get(row);
    }

    /**
     * Método auxiliar para extrair o valor de uma determinada linha
     * de uma determinada coluna do corpo da tabela.
     * @param row O índice de linha a ser interrogado.
     * @param column O índice de coluna a ser interrogado.
     * @return O valor a ser exibido na célula do JTable.
     */
    private Object getColumnValue(int row, int column) {
        IdentificadorDeclaracao dec = getDeclaration(row);

        String tipo = "";

        // The type stays empty when the flag is neither SIM nor NAO.
        if (dec.getDeclaracaoRetificadora().naoFormatado().equals(Logico.SIM)) {
            tipo = "Retificadora";
        } else if (dec.getDeclaracaoRetificadora().naoFormatado().equals(Logico.NAO)) {
            tipo = "Original";
        }

        String aes;

        // Espólio is tested before Saída, so a declaration flagged as both shows "Espólio".
        // Everything else shows "Ajuste".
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
        // Only reached for columns other than 1 to 4, which getValueAt never passes.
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
     * Monta a descrição textual da declaração exibida pelo painel.
     * @param dec A declaração a descrever.
     * @param gravada Se a declaração deve ser indicada como gravada.
     * @param receipt O número do recibo de transmissão, se houver.
     * @return A descrição da declaração.
     */
    private String buildDescription(IdentificadorDeclaracao dec, boolean gravada, String receipt) {
        // Builds the tooltip from parts joined by " - ". Example: "Declaração de Ajuste Anual
        // Completa - Contribuinte: … - CPF: … - Original - Transmitida - Número do Recibo: …".
        // Ajuste is tested first here, and a declaration that is neither Ajuste nor Espólio is
        // described as Saída Definitiva.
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
        // Any flag other than NAO, including an empty one, reads "Retificadora" here. The Tipo
        // column leaves such a value blank.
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
