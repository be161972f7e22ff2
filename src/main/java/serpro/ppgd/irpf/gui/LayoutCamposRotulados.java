/*
 * Builds two detail-sheet layouts with GroupLayout. montar fills the caller's panel in place: a
 * title over a white bordered box where each field sits under a label taken from its informação's
 * field name. coluna returns a new white panel that stacks optional labels over components. Both
 * keep each component at its preferred height and tie each label to its component.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.infraestrutura.util.FontesUtil;

/**
 * Disposição comum das fichas de detalhe: um título e, num quadro branco, cada campo abaixo do seu
 * rótulo.
 */
public final class LayoutCamposRotulados {

	private LayoutCamposRotulados() {
	}

	/**
	 * Cada campo fica abaixo do seu rótulo, que é o nome da informação associada.
	 */
	public static void montar(JPanel painel, String titulo, JEditCampo[] campos, int[] larguras) {
		JLabel tituloRotulo = new JLabel();
		JPanel painelDados = new JPanel();

		painel.setBackground(new Color(241, 245, 249));

		tituloRotulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		tituloRotulo.setForeground(new Color(0, 74, 106));
		tituloRotulo.setText(titulo);

		painelDados.setBackground(new Color(255, 255, 255));
		painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		GroupLayout painelDadosLayout = new GroupLayout(painelDados);
		painelDados.setLayout(painelDadosLayout);
		GroupLayout.ParallelGroup horizontal = painelDadosLayout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup vertical = painelDadosLayout.createSequentialGroup().addContainerGap();
		// larguras needs at least campos.length entries, and each campo needs an informação, or
		// the loop throws.
		for (int i = 0; i < campos.length; i++) {
			JLabel rotulo = new JLabel(campos[i].getInformacao().getNomeCampo());
			rotulo.setFont(FontesUtil.FONTE_NORMAL);
			rotulo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
			rotulo.setLabelFor(campos[i]);
			// The accessible name copies the label text, so a screen reader announces the field by
			// its name.
			campos[i].getAccessibleContext().setAccessibleName(rotulo.getText());
			// All labels and fields share one left-aligned column. Each field is fixed at
			// larguras[i], so larguras {120, 80} gives fields 120 and 80 pixels wide.
			horizontal.add(rotulo).add(campos[i], GroupLayout.PREFERRED_SIZE, larguras[i], GroupLayout.PREFERRED_SIZE);
			// For each field: its label, a fixed 2-pixel gap, the field at its preferred height,
			// then a related gap before the next label.
			vertical.add(rotulo).add(2, 2, 2)
					.add(campos[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED);
		}
		painelDadosLayout.setHorizontalGroup(painelDadosLayout.createSequentialGroup().addContainerGap().add(horizontal)
				.addContainerGap());
		painelDadosLayout.setVerticalGroup(vertical.addContainerGap());

		GroupLayout layout = new GroupLayout(painel);
		painel.setLayout(layout);
		// Spare width goes to the trailing gap of at least 24 pixels, so the title and box keep
		// their preferred width at the left.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(tituloRotulo))
						.addContainerGap(24, Short.MAX_VALUE)));
		// The flexible bottom gap takes the spare height, which keeps the title and box at the
		// top.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(tituloRotulo)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	}

	/**
	 * Coluna de rótulos sobre campos; um rótulo nulo deixa o componente sem rótulo. Os campos de edição
	 * têm a largura dada, os demais componentes a sua largura preferida.
	 */
	public static JPanel coluna(String[] rotulos, JComponent[] campos, int largura) {
		JPanel painel = new JPanel();
		painel.setBackground(Color.white);
		GroupLayout layout = new GroupLayout(painel);
		painel.setLayout(layout);
		GroupLayout.ParallelGroup coluna = layout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup linhas = layout.createSequentialGroup();
		for (int i = 0; i < campos.length; i++) {
			// rotulos needs at least campos.length entries. A null entry skips both the label and
			// its 2-pixel gap.
			if (rotulos[i] != null) {
				JLabel rotulo = new JLabel(rotulos[i]);
				rotulo.setFont(FontesUtil.FONTE_NORMAL);
				rotulo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
				rotulo.setLabelFor(campos[i]);
				campos[i].getAccessibleContext().setAccessibleName(rotulos[i]);
				coluna.add(rotulo);
				linhas.add(rotulo).add(2, 2, 2);
			}
			// Only JEditCampo fields get the given width. Other components take their own
			// preferred width through DEFAULT_SIZE.
			int larguraCampo = campos[i] instanceof JEditCampo ? largura : GroupLayout.DEFAULT_SIZE;
			coluna.add(campos[i], GroupLayout.PREFERRED_SIZE, larguraCampo, GroupLayout.PREFERRED_SIZE);
			linhas.add(campos[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED);
		}
		// Each component is in both the horizontal and the vertical group, as GroupLayout requires
		// for every component it lays out.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap().add(coluna).addContainerGap());
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap().add(linhas).addContainerGap());
		return painel;
	}
}
