/*
 * Lists the instalments of a property's acquisition cost in a table built from the given
 * ColecaoParcelaAquisicao through a CustoAquisicaoTableModel, with a total in reais shown beneath
 * it. Through TableCommands, clear deletes the selected rows after confirmation and notifies the
 * model of the removed model indices. It then enables or disables tab 4 of the container according
 * to alienacao.existeCustoAquisicaoPosterior1969(). atualizaTotal copies the collection's total
 * into the footer field and runs once at the end of setup.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import classes.Crc32Calculator;
import classes.Mensagens;
import classes.TableCommands;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.irpf.gui.ComponenteTabela;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.TabelaParcelas;

public class PainelListaCustoAquisicaoParceladoBemImovelBrasil extends JPanel implements TableCommands {
  
	private static final long serialVersionUID = 1L;

	private TabContentActions container;
	private ComponenteTabela tabela;
	private ModeloTabela modelo;
	private ColecaoParcelaAquisicao parcelas;
	private AlienacaoBemImovel alienacao;	
	
	private JEditValor campoTotal;
	private JLabel rotuloTitulo;
	private JLabel rotuloReais;
	private JPanel painelTotal;
	private JScrollPane rolagem;

	public PainelListaCustoAquisicaoParceladoBemImovelBrasil(TabContentActions container, String titulo, ColecaoParcelaAquisicao parcelas, AlienacaoBemImovel alienacao) {
		this.container = container;
		this.parcelas = parcelas;
		this.alienacao  = alienacao;
		// The model must exist before inicializaComponentes, because the table built there is
		// constructed from it.
		this.modelo = new CustoAquisicaoTableModel(parcelas);
		inicializaComponentes();
	}
	
	private void inicializaComponentes() {
		rolagem = new JScrollPane();
		tabela = new ComponenteTabela(modelo, 0, new Integer[] {0});
		painelTotal = new JPanel();
		rotuloTitulo = new JLabel();
		campoTotal = new JEditValor();
		rotuloReais = new JLabel();

		setBackground(new Color(255, 255, 255));

		rolagem.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		rolagem.setViewportView(tabela);

		painelTotal.setBackground(new Color(255, 255, 255));
		painelTotal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		rotuloTitulo.setHorizontalAlignment(SwingConstants.LEFT);
		rotuloTitulo.setText("Custo de Aquisição");
		rotuloTitulo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		rotuloReais.setText("(R$)");

		// The footer uses the org.jdesktop GroupLayout rather than the javax.swing one. The title
		// stretches, while the (R$) label and a 144-pixel total field sit to its right, all on one
		// baseline.
		GroupLayout layout = new GroupLayout(painelTotal);
		painelTotal.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(rotuloTitulo, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(rotuloReais)				
						.addPreferredGap(LayoutStyle.RELATED)
						.add(campoTotal, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
						.addContainerGap()));
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, layout.createSequentialGroup()
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(rotuloTitulo)
								.add(campoTotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)								
								.add(rotuloReais))
						.addContainerGap()));

		GroupLayout layout1 = new GroupLayout(this);
		this.setLayout(layout1);
		layout1.setHorizontalGroup(
				layout1.createParallelGroup(GroupLayout.LEADING)
				.add(rolagem, GroupLayout.DEFAULT_SIZE, 557, 32767)
				.add(painelTotal, -1, -1, Short.MAX_VALUE));
		// The scroll pane grows from a preferred 362 pixels to fill the space above the footer,
		// and the footer keeps its preferred height at the bottom.
		layout1.setVerticalGroup(
				layout1.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, layout1.createSequentialGroup()
						.add(rolagem, GroupLayout.DEFAULT_SIZE, 362, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(painelTotal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)));		
		tabela.setRowHeight(30);
		// Setting widths on columns 0, 1 and 2 requires the model to have at least three columns,
		// or getColumn throws.
		TableColumnModel tcm = tabela.getColumnModel();
		tcm.getColumn(0).setPreferredWidth(20);				
		tcm.getColumn(1).setPreferredWidth(240);
		tcm.getColumn(2).setPreferredWidth(240);
		Crc32Calculator.configureTable(tabela, this);		
		// This guard means an empty parcel collection starts with nothing selected.
		if (tabela.getModel().getRowCount() > 0) {
			tabela.selectCell(1, 0);
		}
		// Runs after the table is set up, so the total field shows the collection's total as soon
		// as the panel is built.
		atualizaTotal();		
	}
	
	/**
	 * Asks for confirmation only when the selection is usable. In a TabelaParcelas the last row
	 * can't be deleted, so with four rows a selection whose first selected row is row 3 fails the
	 * check and shows ErroSelecioneItem instead.
	 */
	@Override
	public final void clear() {
		FiltroTabela tabelaAtual = tabela;
		boolean ehTabelaParcelas = tabelaAtual instanceof TabelaParcelas;		 
		if (tabela.getSelectedRowCount() > 0 && (!ehTabelaParcelas || tabela.getSelectedRow() < tabela.getRowCount() - 1)) {
			int[] linhas = tabela.getSelectedRows();
			if (Mensagens.confirmar("ConfirmaExcluirItens1", new String[] {"desdobramento do custo de aquisição"})) {
				ModeloTabela model = (ModeloTabela) tabela.getModel();
				List<Integer> idsExcluidos = new ArrayList<Integer>();
				for (int linha : linhas) {
					// em TabelaParcelas a última linha não é excluída
					if (!ehTabelaParcelas || linha < tabela.getRowCount() - 1) {
						// Selected indices are view positions. Converting them through the
						// TableRowSorter gives model indices, and the cast requires the table's
						// sorter to be a TableRowSorter.
						linha = ((TableRowSorter<?>) tabela.getRowSorter()).convertRowIndexToModel(linha);
						model.excluirLinha(linha);			
						idsExcluidos.add(new Integer(linha));
					}
				}
				// The model is notified once, after the loop, with every deleted model index.
				model.notificarExclusao(idsExcluidos.toArray(new Integer[idsExcluidos.size()]));
				// Tab index 4 stays enabled only while the alienation still reports
				// existeCustoAquisicaoPosterior1969 after the deletion.
				if (this.alienacao.existeCustoAquisicaoPosterior1969()) {
					this.container.getTabbedPane().setEnabledAt(4,true);
				} else {
					this.container.getTabbedPane().setEnabledAt(4,false);			
				}			
			}
		} else {	
			Mensagens.exibirMensagem("ErroSelecioneItem");			
		}
	}

	/**
	 * Reads getTotalCustoAquisicao from the parcel collection and does nothing else, so it must be
	 * called after the parcels change for the footer to match.
	 */
	public final void atualizaTotal() {
		campoTotal.setInformacao(parcelas.getTotalCustoAquisicao());
	}

	@Override
	public final void refreshView() {}

	@Override
	public final void onShow() {}
}
