/*
 * Shows the outcome of a declaration import as two lists, one of declarations imported and one of
 * declarations whose file was corrupted, above an OK button. The constructor builds the whole
 * component tree and its nested GroupLayouts. Callers then fill each list through exibirImportadas
 * or exibirCorrompidas, passing one newline-separated string. The OK button's listener is built
 * with this panel, and botaoOkActionPerformed hands the panel to Mensagens.fecharDialogo.
 */
package serpro.ppgd.irpf.gui.dialogs;


import classes.Mensagens;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

public class PainelResultadoImportacao extends JPanel {

		private static final long serialVersionUID = 1L;
		private JButton botaoOk;
		private javax.swing.JLabel labelImportadas;
		private javax.swing.JLabel labelCorrompidas;
		private javax.swing.JPanel panelCentral;
		private javax.swing.JPanel panelImportadas;
		private javax.swing.JPanel panelCorrompidas;
		private JPanel panelBotoes;
		private JScrollPane scrollImportadas;
		private JScrollPane scrollCorrompidas;
		private javax.swing.JList listaCorrompidas;
		private javax.swing.JList listaImportadas;
	    
	    public PainelResultadoImportacao() {
	       
	    	
	    	// Component tree: this panel holds panelCentral above panelBotoes. panelCentral holds
	    	// panelImportadas above panelCorrompidas, and each of those holds a label over a
	    	// scroll pane that wraps its JList.
	    	panelCentral = new JPanel();
	    	panelImportadas = new JPanel();
	    	labelImportadas= new JLabel();
	    	scrollImportadas = new JScrollPane();
	    	listaImportadas = new JList();
	    	
	    	panelCorrompidas = new JPanel();
	    	labelCorrompidas= new JLabel();
	    	scrollCorrompidas = new JScrollPane();
	    	listaCorrompidas = new JList();
	    	
	    	panelBotoes = new JPanel();
	    	botaoOk = new JButton();
	    	
	    	
    		setBackground(new Color(240, 241, 245));
	        panelCentral.setBackground(new java.awt.Color(255, 255, 255));
			panelCentral.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
			
	        panelImportadas.setBackground(new java.awt.Color(255, 255, 255));
	        labelImportadas.setText("Declarações importadas com sucesso:");
			scrollImportadas.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
			// The list is the scroll pane's viewport view, so a long list scrolls inside the
			// fixed-height area set below instead of growing the panel.
			scrollImportadas.setViewportView(listaImportadas);

			GroupLayout jPanel4Layout = new GroupLayout(panelImportadas);
			panelImportadas.setLayout(jPanel4Layout);
			// Horizontally the label is followed by a gap that can grow without limit, which keeps
			// it flush left. The scroll pane stretches to the panel's width, less the container
			// gap on the left.
			jPanel4Layout.setHorizontalGroup(
				jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel4Layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel4Layout.createSequentialGroup()
							.addComponent(labelImportadas)
							.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addComponent(scrollImportadas)))
			);
			// The leading gap can grow to Short.MAX_VALUE, so spare height goes above the label
			// and the label and list sit at the bottom. PREFERRED_SIZE, 65, PREFERRED_SIZE pins
			// the scroll pane at exactly 65 pixels tall however many rows the list has.
			jPanel4Layout.setVerticalGroup(
				jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(labelImportadas)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(scrollImportadas, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
			);
			
			panelCorrompidas.setBackground(new java.awt.Color(255, 255, 255));
	        labelCorrompidas.setText("Declarações com arquivo corrompido (não importadas):");
			scrollCorrompidas.setBorder(
					javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
			scrollCorrompidas.setViewportView(listaCorrompidas);

			GroupLayout jPanel3Layout = new GroupLayout(panelCorrompidas);
			panelCorrompidas.setLayout(jPanel3Layout);
			jPanel3Layout.setHorizontalGroup(
				jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel3Layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel3Layout.createSequentialGroup()
							.addComponent(labelCorrompidas)
							.addGap(0, 0, Short.MAX_VALUE))
						.addComponent(scrollCorrompidas)))
			);
			// Unlike the imported section, this sequence has no container gaps. The label touches
			// the top edge of panelCorrompidas and the list touches its bottom edge, and the
			// scroll pane is again fixed at 65 pixels.
			jPanel3Layout.setVerticalGroup(
				jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel3Layout.createSequentialGroup()
					.addComponent(labelCorrompidas)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(scrollCorrompidas, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE))
			);

			GroupLayout jPanel1Layout = new GroupLayout(panelCentral);
			panelCentral.setLayout(jPanel1Layout);
			jPanel1Layout.setHorizontalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
					.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
						.addComponent(panelCorrompidas, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(panelImportadas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addContainerGap())
			);
			// Both sections keep their preferred heights, with imported above corrupted, and any
			// spare height in panelCentral goes to the growable gap at the bottom.
			jPanel1Layout.setVerticalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
					.addComponent(panelImportadas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(panelCorrompidas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
			);
			botaoOk.setText("OK");
			// 83 by 29 is only a preferred size; panelBotoes keeps JPanel's default FlowLayout,
			// which centres the button and honours that size.
			botaoOk.setPreferredSize(new java.awt.Dimension(83, 29));
			botaoOk.addActionListener(new ResultadoImportacaoActionListener(this));
			panelBotoes.add(botaoOk);

			GroupLayout layout = new GroupLayout(this);
			setLayout(layout);
			layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(panelCentral, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(panelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addContainerGap())
			);
			// panelCentral keeps its preferred height and the button strip is fixed at 40 pixels
			// tall, with no container gap below it.
			layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addComponent(panelCentral, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(panelBotoes, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
			);
	 	}
		
	 	/**
	 	 * Replaces the whole list with one row per line of the argument. "a\nb" gives rows a and
	 	 * b, and "a\n\nb" keeps a blank middle row. String.split drops trailing empty strings, so
	 	 * "a\nb\n" still gives two rows. A null argument throws NullPointerException.
	 	 */
	 	public final void exibirImportadas(String importadas)
	 	{
	 		listaImportadas.setListData(importadas.split("\n"));
	 	}
	 	
	 	/**
	 	 * Same splitting as exibirImportadas, applied to the corrupted list; the two lists are
	 	 * independent and can be filled in either order.
	 	 */
	 	public final void exibirCorrompidas(String corrompidas)
	 	{
	 		listaCorrompidas.setListData(corrompidas.split("\n"));
	 	}

	 	// Acionado pelo listener do botão OK: fecha o diálogo do painel.
	 	static void botaoOkActionPerformed(PainelResultadoImportacao painel, ActionEvent evt)
	 	{
	 		Mensagens.fecharDialogo(painel);
	 	}
	
}
