/*
 * Shows a grid with one row per entry of ROTULOS and two value columns, one bound to the
 * declaration's ModeloCompleta and one to its ModeloSimplificada, plus a label with the verdict.
 * The constructor builds the grid with GroupLayout and ends by calling refresh. refresh binds each
 * field to a Valor of the open declaration through liga and picks the verdict text. Rows pair by
 * position only, so the order of ROTULOS must match the order of the values passed to liga.
 */
package serpro.ppgd.irpf.gui.comparativo;

import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.irpf.resumo.ModeloCompleta;
import serpro.ppgd.irpf.resumo.ModeloSimplificada;
import serpro.ppgd.negocio.Valor;

/**
 * Comparativo: os valores do modelo com deduções legais ao lado dos do desconto simplificado, e a
 * opção mais vantajosa.
 */
public class PainelComparativo extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Nine rows; their order is also the order of the values refresh passes to liga for each
	 * column.
	 */
	private static final String[] ROTULOS = { "Total de rendimentos tributáveis", "Deduções / desconto simplificado",
			"Base de cálculo do imposto", "Imposto devido", "Imposto devido RRA", "Total do imposto pago", "Imposto a restituir",
			"Saldo de imposto a pagar", "Alíquota efetiva (%)" };

	/**
	 * Filled in the constructor loop, one field per entry of ROTULOS; refresh only rebinds them
	 * and never creates new ones.
	 */
	private CampoResultado[] camposCompleta = new CampoResultado[ROTULOS.length];
	private CampoResultado[] camposSimplificada = new CampoResultado[ROTULOS.length];
	private JLabel labelMelhor = new JLabel();

	public PainelComparativo() {
		setBackground(new Color(241, 245, 249));
		JPanel painelValores = new JPanel();
		painelValores.setBackground(Color.white);
		painelValores.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		GroupLayout layoutValores = new GroupLayout(painelValores);
		painelValores.setLayout(layoutValores);

		JLabel tituloCompleta = titulo("Deduções Legais");
		JLabel tituloSimplificada = titulo("Desconto Simplificado");
		// An empty label fills the header cell above the labels column, so the header row has a
		// cell in each of the three columns.
		JLabel vazio = new JLabel();
		// Labels are left-aligned, and both value columns are right-aligned under their titles.
		GroupLayout.ParallelGroup colunaRotulos = layoutValores.createParallelGroup(GroupLayout.LEADING).add(vazio);
		GroupLayout.ParallelGroup colunaCompleta = layoutValores.createParallelGroup(GroupLayout.TRAILING).add(tituloCompleta);
		GroupLayout.ParallelGroup colunaSimplificada = layoutValores.createParallelGroup(GroupLayout.TRAILING).add(tituloSimplificada);
		GroupLayout.SequentialGroup linhas = layoutValores.createSequentialGroup().addContainerGap()
				.add(layoutValores.createParallelGroup(GroupLayout.BASELINE).add(vazio).add(tituloCompleta).add(tituloSimplificada))
				.addPreferredGap(LayoutStyle.RELATED);
		for (int i = 0; i < ROTULOS.length; i++) {
			JLabel rotulo = new JLabel(ROTULOS[i]);
			rotulo.setFont(FontesUtil.FONTE_NORMAL);
			camposCompleta[i] = new CampoResultado();
			// The suffix tells the two fields of a row apart, e.g. "Imposto devido (deduções
			// legais)" and "Imposto devido (desconto simplificado)".
			camposCompleta[i].getAccessibleContext().setAccessibleName(ROTULOS[i] + " (deduções legais)");
			camposSimplificada[i] = new CampoResultado();
			camposSimplificada[i].getAccessibleContext().setAccessibleName(ROTULOS[i] + " (desconto simplificado)");
			colunaRotulos.add(rotulo);
			colunaCompleta.add(camposCompleta[i], GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE);
			colunaSimplificada.add(camposSimplificada[i], GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE);
			// CENTER alignment keeps each label vertically centred on its two fields.
			linhas.add(layoutValores.createParallelGroup(GroupLayout.CENTER).add(rotulo)
					.add(camposCompleta[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(camposSimplificada[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.RELATED);
		}
		layoutValores.setHorizontalGroup(layoutValores.createSequentialGroup().addContainerGap().add(colunaRotulos)
				.addPreferredGap(LayoutStyle.UNRELATED).add(colunaCompleta).addPreferredGap(LayoutStyle.UNRELATED)
				.add(colunaSimplificada).addContainerGap());
		layoutValores.setVerticalGroup(linhas.addContainerGap());

		labelMelhor.setFont(FontesUtil.FONTE_TITULO_MENOR);
		labelMelhor.setForeground(new Color(0, 74, 106));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The stretchable trailing gaps take up the spare space, keeping the grid and the verdict
		// at the top left.
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(painelValores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.add(labelMelhor))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap()
				.add(painelValores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.UNRELATED)
				.add(labelMelhor)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		// refresh runs last because it needs every field created and laid out above.
		refresh();
	}

	private static JLabel titulo(String texto) {
		JLabel titulo = new JLabel(texto);
		titulo.setFont(FontesUtil.FONTE_TITULO_MENOR);
		titulo.setForeground(new Color(0, 74, 106));
		return titulo;
	}

	/**
	 * Pairs campos[i] with valores[i] for each field, so at least as many values as fields must be
	 * passed.
	 */
	private static void liga(CampoResultado[] campos, Valor... valores) {
		for (int i = 0; i < campos.length; i++) {
			campos[i].setInformacao(valores[i]);
		}
	}

	/**
	 * Religa os campos aos dois modelos da declaração aberta e diz qual opção resulta em menos
	 * imposto.
	 */
	@Override
	public void refresh() {
		// The declaration is looked up on each call, so calling refresh again binds the fields to
		// whichever declaration is open then.
		DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao();
		ModeloCompleta completa = declaracao.getModeloCompleta();
		ModeloSimplificada simplificada = declaracao.getModeloSimplificada();
		// The order follows ROTULOS: the fourth value, getImpostoDevido, lands in the row "Imposto
		// devido".
		liga(camposCompleta, completa.getTotalRendimentos(), completa.getTotalDeducoes(), completa.getBaseCalculo(),
				completa.getImpostoDevido(), completa.getImpostoDevidoRRA(), completa.getTotalImpostoPago(), completa.getImpostoRestituir(),
				completa.getSaldoImpostoPagar(), completa.getAliquotaEfetiva());
		// In the simplified column, the rendimentos row gets getTotalResultadosTributaveis and the
		// deduções row gets getDescontoSimplificado.
		liga(camposSimplificada, simplificada.getTotalResultadosTributaveis(), simplificada.getDescontoSimplificado(),
				simplificada.getBaseCalculo(), simplificada.getImpostoDevido(), simplificada.getImpostoDevidoRRA(), simplificada.getTotalImpostoPago(),
				simplificada.getImpostoRestituir(), simplificada.getSaldoImpostoPagar(), simplificada.getAliquotaEfetiva());
		// Equality is tested first, so a tie is not reported as a win for either option; any other
		// case that is not simplesEhMelhor falls to deduções legais.
		if (declaracao.simplesIgualCompleta()) {
			labelMelhor.setText("As duas opções resultam no mesmo imposto.");
		} else if (declaracao.simplesEhMelhor()) {
			labelMelhor.setText("A opção mais vantajosa é pelo desconto simplificado.");
		} else {
			labelMelhor.setText("A opção mais vantajosa é por deduções legais.");
		}
	}

	@Override
	public final String getTituloAba() {
		return "Comparativo";
	}

	@Override
	public final String getLabel() {
		return "Comparativo entre Deduções Legais e Desconto Simplificado";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/RE_rend.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Comparativo";
	}

	@Override
	public final boolean possuiBotaoOk() {
		// The comparison only displays values, so the panel has no OK button.
		return false;
	}
}
