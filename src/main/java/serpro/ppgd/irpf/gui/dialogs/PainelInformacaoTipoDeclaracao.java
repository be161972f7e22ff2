/*
 * Builds a short explanation panel whose title and HTML text depend on the declaration type, and
 * exibir shows it in a dialog that Fechar closes. getTitulo and getTexto give ESPOLIO and SAIDA
 * their own wording and every other constant the annual-adjustment wording. The same title is used
 * both inside the panel and as the dialog title.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;
import classes.TipoDeclaracao;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;

/**
 * Explica, num diálogo modal, quem deve apresentar cada tipo de declaração.
 */
public class PainelInformacaoTipoDeclaracao extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JLabel rotuloTitulo;
	private JLabel rotuloTexto;
	private JButton botaoFechar;

	/**
	 * Package-private, so code outside the package creates the panel only through exibir.
	 */
	PainelInformacaoTipoDeclaracao(TipoDeclaracao tipo)
	{
		rotuloTitulo = new JLabel();
		rotuloTexto = new JLabel();
		botaoFechar = new JButton();

		setBackground(new Color(241, 245, 249));
		// Bold version of the normal font, for the heading only.
		rotuloTitulo.setFont(FontesUtil.FONTE_NORMAL.deriveFont(java.awt.Font.BOLD));
		rotuloTitulo.setForeground(new Color(0, 74, 106));
		rotuloTitulo.setText(getTitulo(tipo));
		rotuloTexto.setFont(FontesUtil.FONTE_NORMAL);
		// The HTML text lets the label wrap within the 460-pixel width the layout fixes.
		rotuloTexto.setText(getTexto(tipo));
		rotuloTexto.addMouseListener(new InformacaoTipoDeclaracaoMouseAdapter(this));

		botaoFechar.setMnemonic('F');
		botaoFechar.setText("Fechar");
		botaoFechar.addActionListener(new InformacaoTipoDeclaracaoActionListener(this));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The text is held at 460 pixels wide, and Fechar sits at the trailing edge under it.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.TRAILING).add(GroupLayout.LEADING, rotuloTitulo).add(GroupLayout.LEADING,
								rotuloTexto, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE).add(botaoFechar))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(rotuloTitulo).addPreferredGap(LayoutStyle.RELATED).add(
						rotuloTexto).addPreferredGap(LayoutStyle.UNRELATED).add(botaoFechar).addContainerGap()));
	}

	public static void exibir(TipoDeclaracao tipo)
	{
		// The title is computed a second time so the dialog caption matches the heading.
		Mensagens.exibirDialogo(new PainelInformacaoTipoDeclaracao(tipo), true, getTitulo(tipo), false);
	}

	static String getTitulo(TipoDeclaracao tipo)
	{
		// A null tipo throws NullPointerException at this switch. The default branch covers every
		// constant other than ESPOLIO and SAIDA.
		switch (tipo)
		{
		case ESPOLIO:
			return "Declaração de Espólio";
		case SAIDA:
			return "Declaração de Saída Definitiva do País";
		default:
			return "Declaração de Ajuste Anual";
		}
	}

	static String getTexto(TipoDeclaracao tipo)
	{
		switch (tipo)
		{
		case ESPOLIO:
			return "<HTML>Apresentada em nome da pessoa falecida pelo inventariante, pelo cônjuge meeiro, "
					+ "pelo companheiro ou pelo sucessor, até a partilha ou adjudicação dos bens.</HTML>";
		case SAIDA:
			return "<HTML>Apresentada por quem deixou o Brasil em caráter permanente, ou por quem, tendo saído em "
					+ "caráter temporário, completou 12 meses consecutivos de ausência, relativa ao período de "
					+ "janeiro até a data em que passou à condição de não residente.</HTML>";
		default:
			return "<HTML>Apresentada pela pessoa física residente no Brasil obrigada a declarar os rendimentos, "
					+ "bens e direitos do ano-calendário, ou que deseje fazê-lo, por exemplo para receber restituição.</HTML>";
		}
	}

	/**
	 * Closes the dialog that holds this panel; the event is not used.
	 */
	static void fechar(PainelInformacaoTipoDeclaracao painel, ActionEvent evt)
	{
		Mensagens.fecharDialogo(painel);
	}
}
