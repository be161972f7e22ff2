/*
 * Builds the bar shown above panels: an icon label, a title label that takes the spare width, and
 * a star toggle for marking the panel as a favourite. The getters expose the three components so
 * callers can set the icon, the title and the toggle state. An item listener keeps the star's text
 * in step with the toggle's selection. An action listener stores the choice under the current
 * panel's class name and notifies the main window.
 */
package serpro.ppgd.irpf.gui.componente;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.StringBooleanPair;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabContentActions;

/**
 * Barra de título dos painéis: ícone, título e botão de favorito.
 */
public class BarraTitulo extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Text of the toggle when it is not selected; ESTRELA_CHEIA replaces it when selected.
	 */
	private static final String ESTRELA_VAZIA = "\u2606";
	private static final String ESTRELA_CHEIA = "\u2605";

	private JLabel rotuloIcone;
	private JLabel rotuloTitulo;
	private JToggleButton botaoFavorito;

	public BarraTitulo() {
		initComponents();
	}

	private void initComponents() {
		rotuloIcone = new JLabel();
		rotuloTitulo = new JLabel();
		botaoFavorito = new JToggleButton();

		setBackground(new Color(241, 245, 249));
		// Only a 1-pixel line along the bottom edge is drawn.
		setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(225, 225, 225)));

		rotuloTitulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		rotuloTitulo.setForeground(new Color(0, 74, 106));
		rotuloTitulo.setHorizontalAlignment(SwingConstants.LEFT);

		botaoFavorito.setText(ESTRELA_VAZIA);
		botaoFavorito.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		botaoFavorito.setForeground(new Color(0, 74, 106));
		// With no margin, no content fill and no border, the button shows only the star character.
		botaoFavorito.setMargin(new Insets(0, 0, 0, 0));
		botaoFavorito.setToolTipText("Favoritos");
		botaoFavorito.setContentAreaFilled(false);
		botaoFavorito.setBorderPainted(false);
		botaoFavorito.setFocusPainted(false);
		botaoFavorito.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		botaoFavorito.getAccessibleContext().setAccessibleName("Favoritos");
		botaoFavorito.addItemListener(new FavoritoItemListener());
		botaoFavorito.addActionListener(new FavoritoActionListener());

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Only the title can grow, up to Short.MAX_VALUE, so the 30-wide star stays at the right
		// edge.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(rotuloIcone)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(rotuloTitulo, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(botaoFavorito, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
						.addContainerGap()));
		// A fixed 4-pixel space above and below; title and star are 30 high and centred on the
		// icon.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().add(4, 4, 4)
						.add(layout.createParallelGroup(GroupLayout.CENTER)
								.add(rotuloIcone)
								.add(rotuloTitulo, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
								.add(botaoFavorito, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
						.add(4, 4, 4)));
	}

	public JLabel getIconLabel() {
		return rotuloIcone;
	}

	public JLabel getTitleLabel() {
		return rotuloTitulo;
	}

	public JToggleButton getFavoriteButton() {
		return botaoFavorito;
	}

	/**
	 * A estrela cheia indica que a ficha é favorita.
	 */
	private final class FavoritoItemListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			// Item events also fire when code calls setSelected, so the star matches a favourite
			// state set from outside.
			botaoFavorito.setText(botaoFavorito.isSelected() ? ESTRELA_CHEIA : ESTRELA_VAZIA);
		}
	}

	/**
	 * Guarda a marca de favorito da ficha exibida (chave = nome da classe do painel) e avisa a
	 * janela principal, que atualiza a lista de favoritos.
	 */
	private final class FavoritoActionListener implements ActionListener {
		/**
		 * Swing fires action events only for user clicks or doClick, not for setSelected, so
		 * setting the state from code stores nothing and sends no notice.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			TabContentActions painel = GerenciadorTelas.getPainelAtual();
			// With no current panel, nothing is stored, but the star has already switched with the
			// toggle.
			if (painel == null) {
				return;
			}
			// The fully qualified class name is the key, e.g.
			// "serpro.ppgd.irpf.gui.bens.PainelBensLista", so every instance of a panel class
			// shares one favourite flag.
			String chave = painel.getClass().getName();
			boolean favorito = botaoFavorito.isSelected();
			GerenciadorTelas.getPreferences().putBoolean(chave, favorito);
			GerenciadorTelas.notifyJanelaEvento(new StringBooleanPair(chave, favorito));
		}
	}
}
