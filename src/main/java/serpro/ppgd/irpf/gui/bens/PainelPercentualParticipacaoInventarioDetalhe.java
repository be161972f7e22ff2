/*
 * Edits one inventory participation in a dialog whose three editors are bound straight to the
 * item's NI, nome and percentual objects, so typing changes the item at once. The constructor
 * saves the three values before binding. Cancelar writes them back only when an existing item is
 * being edited, and OK adds a new item to the collection only if it is not empty. Both buttons
 * close the dialog through Mensagens.fecharDialogo.
 */
package serpro.ppgd.irpf.gui.bens;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.bens.ColecaoItemPercentualParticipacaoInventario;
import serpro.ppgd.irpf.bens.ItemPercentualParticipacaoInventario;

/**
 * Diálogo de uma participação no inventário (herdeiro ou meeiro, percentual) de um bem. Os campos
 * escrevem direto no item; OK inclui o item novo preenchido, Cancelar desfaz a edição.
 */
public class PainelPercentualParticipacaoInventarioDetalhe extends JPanel {
	private static final long serialVersionUID = 1L;

	private final ColecaoItemPercentualParticipacaoInventario colecao;
	private final ItemPercentualParticipacaoInventario item;
	private final boolean editando;
	/**
	 * The NI and the nome are saved unformatted and the percentual formatted; each is handed back
	 * to setConteudo in the form it was saved in.
	 */
	private final String niSalvo;
	private final String nomeSalvo;
	private final String percentualSalvo;

	public PainelPercentualParticipacaoInventarioDetalhe(ColecaoItemPercentualParticipacaoInventario colecao,
			ItemPercentualParticipacaoInventario item, boolean editando) {
		this.colecao = colecao;
		this.item = item;
		this.editando = editando;
		// The values are saved before the editors are bound below, so the saved values predate
		// anything typed in the dialog.
		niSalvo = item.getNi().naoFormatado();
		nomeSalvo = item.getNome().naoFormatado();
		percentualSalvo = item.getPercentual().formatado();

		setBackground(new Color(241, 245, 249));
		JEditNI editNi = new JEditNI();
		// Binds the editor to the item's own NI object, which is why Cancelar must write the saved
		// values back.
		editNi.setInformacao(item.getNi());
		JEditAlfa editNome = new JEditAlfa();
		editNome.setInformacao(item.getNome());
		JEditValor editPercentual = new JEditValor();
		editPercentual.setInformacao(item.getPercentual());
		JButton botaoOk = new JButton("OK");
		botaoOk.setMnemonic('O');
		botaoOk.addActionListener(new PercentualParticipacaoActionListener(this));
		JButton botaoCancelar = new JButton("Cancelar");
		botaoCancelar.setMnemonic('C');
		botaoCancelar.addActionListener(new PercentualParticipacaoSecondActionListener(this));

		// rotulos and campos are parallel arrays: index i pairs a label text with its field, and
		// the loop below uses each pair for both layout axes.
		String[] rotulos = { "CPF/CNPJ do herdeiro ou meeiro", "Nome", "Percentual de participação (%)" };
		JComponent[] campos = { editNi, editNome, editPercentual };
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		GroupLayout.ParallelGroup coluna = layout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup linhas = layout.createSequentialGroup().addContainerGap();
		for (int i = 0; i < campos.length; i++) {
			JLabel rotulo = new JLabel(rotulos[i]);
			rotulo.setFont(FontesUtil.FONTE_NORMAL);
			rotulo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
			// Linking the label and setting the same text as the accessible name lets assistive
			// tools read each field by its label.
			rotulo.setLabelFor(campos[i]);
			campos[i].getAccessibleContext().setAccessibleName(rotulos[i]);
			// Every field is 350 wide; the labels share this left-aligned column.
			coluna.add(rotulo).add(campos[i], GroupLayout.PREFERRED_SIZE, 350, GroupLayout.PREFERRED_SIZE);
			// Each label sits 2 pixels above its field, and a related-size gap separates one pair
			// from the next.
			linhas.add(rotulo).add(2, 2, 2)
					.add(campos[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED);
		}
		// The buttons sit together at the right edge below the fields.
		coluna.add(GroupLayout.TRAILING, layout.createSequentialGroup().add(botaoOk).addPreferredGap(LayoutStyle.RELATED)
				.add(botaoCancelar));
		linhas.addPreferredGap(LayoutStyle.UNRELATED)
				.add(layout.createParallelGroup(GroupLayout.BASELINE).add(botaoOk).add(botaoCancelar)).addContainerGap();
		// linkSize gives OK and Cancelar the same width.
		layout.linkSize(new Component[] { botaoOk, botaoCancelar }, GroupLayout.HORIZONTAL);
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().add(coluna).addContainerGap());
		layout.setVerticalGroup(linhas);
	}

	/**
	 * OK: o item novo só entra na coleção se algo foi preenchido.
	 */
	final void percentualParticipacaoActionPerformed(ActionEvent e) {
		Mensagens.fecharDialogo(this);
		// When editing, OK needs no further step, since the fields already wrote into the item. A
		// new item the user left blank is dropped here and never joins the collection.
		if (!editando && !item.isVazio()) {
			colecao.itens().add(item);
		}
	}

	/**
	 * Cancelar: o item em edição volta aos valores de antes.
	 */
	final void percentualParticipacaoSecondActionPerformed(ActionEvent e) {
		// A new item needs no restore: it was never added to the collection, so closing is enough
		// to discard it.
		if (editando) {
			item.getNi().setConteudo(niSalvo);
			item.getNome().setConteudo(nomeSalvo);
			item.getPercentual().setConteudo(percentualSalvo);
		}
		Mensagens.fecharDialogo(this);
	}
}
