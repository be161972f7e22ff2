/*
 * Shows and edits one dependent's taxable income received from individuals and abroad. A masked
 * NIT/PIS/PASEP field and a RendPFTable are both bound to the rendimentos of the
 * ItemRendPFDependente passed to the constructor. PainelAbaRendPFDependentesLista builds this
 * panel with an item taken from the declaration's dependent collection. Before validation or an
 * import, any open cell edit is stopped so the value being typed reaches the model first. save()
 * stores nothing itself and only leads back to the dependents screen through GerenciadorTelas.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.AcaoImportarCarneLeao;
import classes.Mensagens;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Informacao;

public class PainelAbaRendPFDependentesDetalhe extends PainelDemonstrativoAb
		implements Aba {

	private static final long serialVersionUID = 1L;

	private JButton botaoImportar;
	private JLabel labelNit;
	private JPanel painelVazio;
	private JScrollPane scrollTabela;
	RendPFTable tabelaRendimentos;
	private JEditMascara campoNit;

	/**
	 * The dependent whose rendimentos both widgets edit. It is set once in the constructor and is
	 * also handed to the import action.
	 */
	ItemRendPFDependente itemDependente;

	public PainelAbaRendPFDependentesDetalhe(ItemRendPFDependente itemDependente){
		super();
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes");
		// initComponents must run first: campoNit and tabelaRendimentos are null until it creates
		// them, and the two bindings below dereference them.
		initComponents();
		
		this.itemDependente = itemDependente;
		
		// Binds the field to the NIT/PIS/PASEP of this dependent's own rendimentos, not the
		// titular's, so each detail panel edits a separate value.
		this.campoNit.setInformacao((Informacao) this.itemDependente.getRendimentos().getNITPISPASEP());
		this.tabelaRendimentos.setRendimentos(itemDependente.getRendimentos());
		this.botaoImportar.setVisible(false);
	}

	@Override
	public final void save() {
		// Writes nothing here; it only reopens the panel registered under
		// Constantes.RENDPF_DEPENDENTES.
		GerenciadorTelas.abrirPainelPorClasse(Constantes.RENDPF_DEPENDENTES);
	}

	@Override
	public final JComponent getComponent() {
		return this.campoNit;
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rend_pf.png");
	}

	public final String getGrupo() {
		return PainelDadosEscrituracao.GRUPO_DEPENDENTES;
	}

	@Override
	public final boolean possuiAjuda() {
		return true;
	}

	public final void atualizarTabela() {
		this.tabelaRendimentos.moveToNextCell(0, 0);
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes";
	}

	@Override
	public final boolean isPainelValido() {
		// getCellEditor is null when no cell is being edited, so the stop call is made only during
		// an edit. That keeps the committed value ahead of the superclass check on the next line.
		if (tabelaRendimentos.getCellEditor() != null)
			tabelaRendimentos.getCellEditor().stopCellEditing(); // Grava o dado da célula na memória, se for o caso...

		return super.isPainelValido(); // Realiza a validação do dado
	}
	
	public final boolean isMultiplo() {
		return false;
	}

	@Override
	public final String getTituloAba() {
		return "Totais";
	}
	
	private void initComponents(){

		painelVazio = new JPanel();

		botaoImportar = new JButton();
		labelNit  = new JLabel();
		campoNit  = new JEditMascara();
		scrollTabela = new JScrollPane();
		tabelaRendimentos = new RendPFTable();

		GroupLayout painelVazioLayout = new GroupLayout(painelVazio);
		painelVazio.setLayout(painelVazioLayout);
		painelVazioLayout.setHorizontalGroup(
				painelVazioLayout.createParallelGroup(
						GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));
		painelVazioLayout.setVerticalGroup(
				painelVazioLayout.createParallelGroup(
						GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));

		setBackground(new Color(241, 245, 249));

		botaoImportar.setMnemonic('I');
		botaoImportar.setText("Importar Dados do Carnê-Leão");
		botaoImportar.addActionListener(new DetalheDependentesListener(this));

		scrollTabela.setViewportView(tabelaRendimentos);


		labelNit.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		labelNit.setForeground(new Color(0, 74, 106));
		labelNit.setText("NIT/PIS/PASEP:");

		
		// Only digits and the space are accepted. The mask has 11 placeholder positions in groups
		// of three, five, two and one, separated by a dot, a dot and a hyphen.
		campoNit.setCaracteresInvalidos("");
		campoNit.setCaracteresValidos("0123456789 ");
		campoNit.setMascara("***.*****.**-*");
		

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Horizontally there are three rows: the label beside a 131-pixel field, the table
		// stretching from 724 pixels, and the button pushed to the right by a gap with zero
		// minimum that can grow.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
		.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(layout.createSequentialGroup()
								.add(labelNit)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(campoNit, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
								.add(0, 0, Short.MAX_VALUE))
								.add(GroupLayout.TRAILING, scrollTabela, GroupLayout.DEFAULT_SIZE, 724, Short.MAX_VALUE)
								.add(GroupLayout.TRAILING, layout.createSequentialGroup()
										.add(0, 0, Short.MAX_VALUE)
										.add(botaoImportar)))

										.addContainerGap())
				);
		// Vertically the field stretches to the label's fixed 24 pixels in a group that does not
		// resize. The table has a fixed 333-pixel height, and the trailing gap takes any extra
		// space.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
		.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING, false)
						.add(campoNit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(labelNit, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(scrollTabela, GroupLayout.PREFERRED_SIZE, 333, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(botaoImportar)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
	}

	// Importa os dados do Carnê-Leão para o dependente e atualiza a tabela
	void botaoImportarActionPerformed(ActionEvent evt) {
		// Commits an open cell edit first, so the value being typed is in the model before the
		// import changes it.
		if (tabelaRendimentos.getCellEditor() != null)
			tabelaRendimentos.getCellEditor().stopCellEditing();

		// Gives the import this panel's dependent. fireTableDataChanged then makes the table
		// re-read every row, so rows changed by the import are redrawn.
		new AcaoImportarCarneLeao(this.itemDependente).actionPerformed(evt);
		((GridTableModel) tabelaRendimentos.getModel()).fireTableDataChanged();
	}

}
