/*
 * Shows the Brazil rural revenues and expenses in a table, with an Import button below it. The
 * table is bound to the facade's Brazil revenue and expense collection when the panel is built.
 * Pressing Import runs ImportarAcao and then tells the table model its data changed, so the table
 * reflects whatever the collection holds once the import call returns.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.ImportarAcao;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelAbaReceitasDespesasBrasil extends PainelAbaAb {
	 private static final long serialVersionUID = 1L;
	 private JButton importButton;
	 private JScrollPane scrollPane;
	 /**
	  * The field has package access and is also exposed through getReceitasTable.
	  */
	 RuralActivityTable receitasTable;

	 public PainelAbaReceitasDespesasBrasil(TabContentActions actionsPanel) {
		 super(actionsPanel);
		 PlataformaPPGD.getPlataforma().setHelpID(this,
		 "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Receitas e Despesas - Brasil");
		 scrollPane = new JScrollPane();
		 receitasTable = new RuralActivityTable();
		 importButton = new JButton();
		 setBackground(new Color(212, 212, 212));
		 scrollPane.setViewportView(receitasTable);
		 importButton.setMnemonic('i');
		 importButton.setText("Importar");
		 // The listener only forwards the event, so the import and the refresh both live in
		 // importButtonActionPerformed.
		 importButton.addActionListener(new java.awt.event.ActionListener() {

			 public void actionPerformed(java.awt.event.ActionEvent evt) {
				 importButtonActionPerformed(evt);
			 }
		 });
		 GroupLayout layout = new GroupLayout(this);
		 setLayout(layout);
		 // The table and the button share one column. The table starts at 654 pixels and
		 // stretches, while the button is right-aligned at a fixed 90 pixels.
		 layout.setHorizontalGroup(
				 layout.createParallelGroup(GroupLayout.LEADING).add(
						 layout.createSequentialGroup().addContainerGap().add(
								 layout
								 .createParallelGroup(GroupLayout.LEADING)
								 .add(
										 scrollPane,
										 GroupLayout.DEFAULT_SIZE,
										 654, Short.MAX_VALUE)
								 .add(GroupLayout.TRAILING,
										 importButton,
										 GroupLayout.PREFERRED_SIZE,
										 90,
										 GroupLayout.PREFERRED_SIZE))
										 .addContainerGap()));
		 // The table is fixed at 293 pixels high, with the button placed one related gap below it
		 // and the leftover space after the button.
		 layout
		 .setVerticalGroup(layout
				 .createParallelGroup(GroupLayout.LEADING)
				 .add(
						 layout
						 .createSequentialGroup()
						 .addContainerGap()
						 .add(
								 scrollPane,
								 GroupLayout.PREFERRED_SIZE,
								 293,
								 GroupLayout.PREFERRED_SIZE)
								 .addPreferredGap(
										 LayoutStyle.RELATED)
										 .add(importButton)
										 .addContainerGap(
												 GroupLayout.DEFAULT_SIZE,
												 Short.MAX_VALUE)));
		 // The binding happens after the layout is set up, so the table model is created over the
		 // Brazil collection.
		 receitasTable.setColecao(IRPFFacade
		 .getInstancia().getAtividadeRural().getBrasil()
		 .getReceitasDespesas());
	 }

	 /**
	  * Executa a importação e atualiza a tabela com os dados importados.
	  */
	 private void importButtonActionPerformed(
			 java.awt.event.ActionEvent evt) {
		 // The import runs before the refresh. Reversing the order would redraw the table before
		 // any imported rows exist.
		 new ImportarAcao().actionPerformed(evt);
		 GridTableModel modelo = (GridTableModel) receitasTable.getModel();
		 modelo.fireTableDataChanged();
	 }

	 @Override
	 public final JComponent getComponent() {
		 // The panel returns its Import button here instead of the table.
		 return importButton;
	 }

	 @Override
	 public final String getTituloAba() {
		 return "Brasil";
	 }

	 /**
	  * Gives other classes access to the same table instance that this panel shows.
	  */
	 public final RuralActivityTable getReceitasTable() {
		 return receitasTable;
	 }
}
