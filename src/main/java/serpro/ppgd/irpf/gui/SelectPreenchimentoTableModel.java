package serpro.ppgd.irpf.gui;

import classes.Mensagens;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import serpro.ppgd.irpf.ColecaoIdDeclaracao;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Logico;

/**
 * Modelo de dados para a tabela de seleção de declarações em preenchimento.
 *
 */
public final class SelectPreenchimentoTableModel extends DefaultTableModel {

    private static final long serialVersionUID = 1L;
    /**
     * A coleção de identificadores de declaração armazenados em disco.
     */
    private ColecaoIdDeclaracao declarations;

    /**
     * Cria uma tabela a partir da coleção dada de Identificadores de
     * Declarações.
     */
    public SelectPreenchimentoTableModel(ColecaoIdDeclaracao declarations) {
        super();
        this.declarations = declarations;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getRowCount() {
        // Null yields zero rows. This also covers calls made while the DefaultTableModel
        // constructor runs, before the field is assigned.
        if (declarations != null) {
            return this.declarations.itens().size();
        }
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getColumnCount() {
        // Must match the four names in getColumnName and the four cases in getValueAt.
        return 4;
    }

    /**
     * Método invocado pela <code>{@link JTable}</code> para exibir as células.
     * @param row A linha correspondente do modelo de dados.
     * @param column A coluna correspondente do modelo de dados.
     * @return Objeto para exibir no <code>{@link JTable}</code>.
     */
    @Override
    public Object getValueAt(int row, int column) {
        switch (column) {
            case 0: {
                final IdentificadorDeclaracao ident = getDeclaration(row);

                // The tooltip and toString use the captured ident. toString yields the formatted
                // name.
                final JPanel aPanel = new JPanel() {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public String getToolTipText() {
                        return buildDescription(ident);
                    }

                    @Override
                    public String toString() {
                        return ident.getNome().formatado();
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

                // The label is left empty when the declaration is neither original nor
                // retificadora. It is still added, so the panel always has two children.
                String ro = "";
                if (ident.isOriginal()) {
                    ro += "Original";
                } else if (ident.isRetificadora()) {
                    ro += "Retificadora";
                }
                aPanel.add(new JLabel(ro));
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
        }
        return "";
    }

    /**
     * Recupera o <code>IdentificadorDeclaracao</code> representado pela linha
     * informada.
     * @param row A linha a ser interrogada.
     * @return O <code>IdentificadorDeclaracao</code> associado à linha.
     */
    public IdentificadorDeclaracao getDeclaration(int row) {
        // The row is a model index. TabelaDeclaracoesPreenchimento delegates here, so a view index from a
        // sorted table must be converted first.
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

        String aes;

        // Espólio is tested before Saída, so a declaration flagged as both shows "Espólio".
        if (dec.isEspolio()) {
            aes = "Espólio";
        } else if (dec.isSaida()) {
            aes = "Saída";
        } else {
            aes = "Ajuste";
        }

        switch (column) {
            case 1: {
                return aes;
            }
            case 2: {
                return dec.getCpf().formatado();
            }
            case 3: {
                return dec.getNome().formatado();
            }
        }
        // Only reached for columns other than 1 to 3, which getValueAt never passes.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0: {
                return "Tipo";
            }
            case 1: {
                return "A/E/S";
            }
            case 2: {
                return "CPF";
            }
            case 3: {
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
        // DefaultTableModel answers true here. TabelaDeclaracoesPreenchimento overrides its own isCellEditable
        // to keep the cells read-only.
        return super.isCellEditable(rowIndex, columnIndex);
    }

    /**
     * Renderiza a tabela, inicialmente forçando uma mudança no modelo.
     * @param l O listener de <code>TableModelEvent</code>s.
     */
    @Override
    public void addTableModelListener(TableModelListener l) {
        // Each listener first gets an all-rows-changed event from this model and only then is
        // registered. A table that registers in setModel therefore requeries the rows at once.
        l.tableChanged(new TableModelEvent(this));
        super.addTableModelListener(l);
    }

    /**
     * Monta a descrição textual da declaração exibida pelo painel.
     * @param dec A declaração a descrever.
     * @return A descrição da declaração.
     */
    private String buildDescription(IdentificadorDeclaracao dec) {
        // Same wording as the tooltip in the other models, without the saved or receipt parts.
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
        desc.append(dec.getDeclaracaoRetificadora().naoFormatado().equals(Logico.NAO) ? "Original" : "Retificadora");
        return desc.toString();
    }

}
