/*
 * Shows the single tax calculation of a shareholding sale made in one payment. There are six value
 * editors (capital gain, average rate, due tax, withholding under Law 11.033/2004, due tax after
 * compensation, tax paid), each with a label and a unit, plus a red zero-tax warning. The
 * constructor builds and styles the widgets, lays out a bordered inner panel under a title, and
 * only then binds each editor to the matching field of the sale's calculation. The warning's
 * visibility follows the data only when atualizaImpostoDevidoVisivel is called.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.calculo;

import classes.Mensagens;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.negocio.Informacao;

/**
 * Este painel contém uma visualização com resumo dos valores calculados para
 * determinado bem.
 */
public class PainelCalculoImpostoAVistaPSocietaria extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Sale whose calculation supplies every bound value and the due-tax check; assigned once in
	 * the constructor and never replaced.
	 */
	private AlienacaoParticipacaoSocietaria alienacao;

	/**
	 * Average-rate editor, the only row with the (%) unit.
	 */
	private JEditValor aliquotaMedia;

	/**
	 * Due-tax editor; the same calculation field decides whether the zero-tax warning shows.
	 */
	private JEditValor impostoDevido;

	/**
	 * Bound to the calculation's getImpostoDevido2 value.
	 */
	private JEditValor impostoDevidoAposCompensacao;

	/**
	 * Bound to the calculation's getImpostoPago value; it is the last row of the grid.
	 */
	private JEditValor impostoPago;

	/**
	 * Bound to the calculation's getIRRFLei110332004 value, shown under the Law 11.033/2004 label.
	 */
	private JEditValor irrfFonte;

	/**
	 * Bound to the calculation's getGanhoCapitalTotal value; it is the first row of the grid.
	 */
	private JEditValor ganhoCapital;

	/**
	 * Unit labels sit between each row label and its editor; this one marks the capital gain in
	 * reais.
	 */
	private JLabel lblUnidadeGanho;

	private JLabel lblGanhoCapital;

	private JLabel lblAliquotaMedia;

	private JLabel lblImpostoDevido;

	private JLabel lblIrrfFonte;

	private JLabel lblImpostoDevidoAposCompensacao;

	private JLabel lblImpostoPago;

	/**
	 * The only percentage unit, next to the average-rate editor.
	 */
	private JLabel lblPercentual;

	private JLabel lblUnidadeImpostoDevido;

	private JLabel lblUnidadeIrrf;

	private JLabel lblUnidadeImpostoAposCompensacao;

	private JLabel lblUnidadeImpostoPago;

	/**
	 * Bordered white inner panel holding the six rows and the warning; placed below the title.
	 */
	private JPanel painelCalculo;

	/**
	 * Red warning; a new JLabel starts visible, so it shows from construction until
	 * atualizaImpostoDevidoVisivel hides it.
	 */
	private JLabel lblImpostoZero;

	/**
	 * Bold green heading placed above the inner panel.
	 */
	private JLabel lblTitulo;

	/**
	 * Works in a fixed order: create the widgets, set texts and styles, lay out the inner panel,
	 * lay out this panel, then bind the editors. The sale must not be null, because the bindings
	 * dereference it.
	 */
	public PainelCalculoImpostoAVistaPSocietaria(
			AlienacaoParticipacaoSocietaria alienacao) {
		this.alienacao = alienacao;

		lblTitulo = new JLabel();
		painelCalculo = new JPanel();
		lblGanhoCapital = new JLabel();
		ganhoCapital = new JEditValor();
		lblAliquotaMedia = new JLabel();
		aliquotaMedia = new JEditValor();
		lblImpostoDevido = new JLabel();
		impostoDevido = new JEditValor();
		lblIrrfFonte = new JLabel();
		irrfFonte = new JEditValor();
		lblImpostoZero = new JLabel();
		lblUnidadeGanho = new JLabel();
		lblPercentual = new JLabel();
		lblUnidadeImpostoDevido = new JLabel();
		lblUnidadeIrrf = new JLabel();
		lblImpostoDevidoAposCompensacao = new JLabel();
		lblUnidadeImpostoAposCompensacao = new JLabel();
		impostoDevidoAposCompensacao = new JEditValor();
		lblImpostoPago = new JLabel();
		lblUnidadeImpostoPago = new JLabel();
		impostoPago = new JEditValor();

		// The heading is the only text given an explicit font, bold at 13 points.
		lblTitulo.setFont(new java.awt.Font("DejaVu Sans", java.awt.Font.BOLD, 13));
		lblTitulo.setForeground(new java.awt.Color(107, 151, 9));
		lblTitulo.setText("Cálculo do Imposto");

		painelCalculo.setBackground(java.awt.Color.white);
		// Same light blue-grey line border that the instalment panel uses for its own boxes.
		painelCalculo.setBorder(javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(211, 222, 232)));

		lblGanhoCapital.setText("Ganho de Capital");
		// Each row label gets only a one-pixel grey line at the bottom, so the six rows read as a
		// ruled list.
		lblGanhoCapital
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));

		lblAliquotaMedia.setText("Alíquota Média");
		lblAliquotaMedia
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));

		lblImpostoDevido.setText("Imposto Devido");
		lblImpostoDevido
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));

		lblIrrfFonte.setText("Imposto de Renda na Fonte (Lei no. 11.033, de 2004)");
		lblIrrfFonte
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));

		lblImpostoZero.setForeground(java.awt.Color.red);
		// The text comes from the message catalogue under the key impostoDevidoZero, the same key
		// the instalment panel uses for its warning.
		lblImpostoZero.setText(Mensagens.getMensagem("impostoDevidoZero"));

		lblUnidadeGanho.setText("(R$)");

		lblPercentual.setText("(%)");

		lblUnidadeImpostoDevido.setText("(R$)");

		lblUnidadeIrrf.setText("(R$)");

		// Rows five and six are styled like the first four, with the same bottom rule.
		lblImpostoDevidoAposCompensacao.setText("Imposto Devido após Compensação");
		lblImpostoDevidoAposCompensacao
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));

		lblUnidadeImpostoAposCompensacao.setText("(R$)");

		lblImpostoPago.setText("Imposto Pago");
		lblImpostoPago
				.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1,
						0, new java.awt.Color(230, 230, 230)));

		lblUnidadeImpostoPago.setText("(R$)");

		// Horizontal layout has three columns: row labels that stretch, units, and editors. The
		// top three label rows (due tax, rate, withholding) share a unit column after a 6-pixel
		// gap. The paid and after-compensation rows place their units after a fixed 121-pixel gap,
		// and the capital gain row uses a preferred gap with a 406-pixel preferred label width.
		GroupLayout painelCalculoLayout = new GroupLayout(painelCalculo);
		painelCalculo.setLayout(painelCalculoLayout);
		painelCalculoLayout
				.setHorizontalGroup(painelCalculoLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								painelCalculoLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												painelCalculoLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addGroup(
																painelCalculoLayout
																		.createSequentialGroup()
																		.addGroup(
																				painelCalculoLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.LEADING)
																						.addGroup(
																								painelCalculoLayout
																										.createSequentialGroup()
																										.addComponent(
																												lblImpostoPago,
																												GroupLayout.DEFAULT_SIZE,
																												GroupLayout.DEFAULT_SIZE,
																												Short.MAX_VALUE)
																										.addGap(121,
																												121,
																												121)
																										.addComponent(
																												lblUnidadeImpostoPago))
																						.addGroup(
																								GroupLayout.Alignment.TRAILING,
																								painelCalculoLayout
																										.createSequentialGroup()
																										.addComponent(
																												lblImpostoDevidoAposCompensacao,
																												GroupLayout.DEFAULT_SIZE,
																												GroupLayout.DEFAULT_SIZE,
																												Short.MAX_VALUE)
																										.addGap(121,
																												121,
																												121)
																										.addComponent(
																												lblUnidadeImpostoAposCompensacao))
																						.addGroup(
																								painelCalculoLayout
																										.createSequentialGroup()
																										.addComponent(
																												lblGanhoCapital,
																												GroupLayout.DEFAULT_SIZE,
																												406,
																												Short.MAX_VALUE)
																										.addPreferredGap(
																												LayoutStyle.ComponentPlacement.RELATED)
																										.addComponent(
																												lblUnidadeGanho))
																						.addGroup(
																								painelCalculoLayout
																										.createSequentialGroup()
																										.addGroup(
																												painelCalculoLayout
																														.createParallelGroup(
																																GroupLayout.Alignment.TRAILING)
																														.addComponent(
																																lblImpostoDevido,
																																GroupLayout.DEFAULT_SIZE,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																lblAliquotaMedia,
																																GroupLayout.DEFAULT_SIZE,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																lblIrrfFonte,
																																GroupLayout.DEFAULT_SIZE,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE))
																										.addGap(6,
																												6,
																												6)
																										.addGroup(
																												painelCalculoLayout
																														.createParallelGroup(
																																GroupLayout.Alignment.LEADING)
																														.addComponent(
																																lblPercentual,
																																GroupLayout.Alignment.TRAILING)
																														.addComponent(
																																lblUnidadeImpostoDevido,
																																GroupLayout.Alignment.TRAILING)
																														.addComponent(
																																lblUnidadeIrrf,
																																GroupLayout.Alignment.TRAILING))))
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED)
																		.addGroup(
																				painelCalculoLayout
																						.createParallelGroup(
																								GroupLayout.Alignment.LEADING,
																								false)
																						.addComponent(
																								impostoPago,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								impostoDevidoAposCompensacao,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								ganhoCapital,
																								GroupLayout.DEFAULT_SIZE,
																								152,
																								Short.MAX_VALUE)
																						.addComponent(
																								irrfFonte,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								impostoDevido,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								aliquotaMedia,
																								GroupLayout.DEFAULT_SIZE,
																								152,
																								Short.MAX_VALUE)))
														.addGroup(
																painelCalculoLayout
																		.createSequentialGroup()
																		.addComponent(
																				lblImpostoZero)
																		.addGap(0,
																				0,
																				Short.MAX_VALUE)))
										.addContainerGap()));
		// Vertical layout: six baseline-aligned rows in the order gain, rate, due tax,
		// withholding, due after compensation and paid, then the warning, with any spare height
		// left at the bottom.
		painelCalculoLayout
				.setVerticalGroup(painelCalculoLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								painelCalculoLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												painelCalculoLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(
																lblGanhoCapital)
														.addComponent(
																ganhoCapital,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																lblUnidadeGanho))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												painelCalculoLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(
																lblAliquotaMedia)
														.addComponent(
																aliquotaMedia,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																lblPercentual))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												painelCalculoLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(
																lblImpostoDevido)
														.addComponent(
																impostoDevido,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																lblUnidadeImpostoDevido))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												painelCalculoLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(
																lblIrrfFonte)
														.addComponent(
																irrfFonte,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																lblUnidadeIrrf))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												painelCalculoLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(
																lblImpostoDevidoAposCompensacao)
														.addComponent(
																impostoDevidoAposCompensacao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																lblUnidadeImpostoAposCompensacao))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(
												painelCalculoLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(
																lblImpostoPago)
														.addComponent(
																impostoPago,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																lblUnidadeImpostoPago))
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(lblImpostoZero)
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));

		// Outer layout: the title on its own line, then the inner panel taking the remaining width
		// and height inside the container gaps.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.LEADING)
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(
																		lblTitulo)
																.addGap(0, 0,
																		Short.MAX_VALUE))
												.addComponent(painelCalculo,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE))
								.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(lblTitulo)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(painelCalculo,
								GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()));

		// Bindings come last, once every editor exists; from here on each editor shows the
		// Informacao object taken from the sale's calculation.
		ganhoCapital.setInformacao(alienacao.getCalculoImposto()
				.getGanhoCapitalTotal());
		aliquotaMedia.setInformacao((Informacao) alienacao.getCalculoImposto()
				.getAliquotaMedia());
		impostoDevido.setInformacao(alienacao.getCalculoImposto()
				.getImpostoDevido());
		irrfFonte.setInformacao(alienacao.getCalculoImposto()
				.getIRRFLei110332004());
		// This panel binds getImpostoDevido2 directly, whereas the instalment panel tests the
		// collection's getImpostoDevido2Total for its warning.
		impostoDevidoAposCompensacao.setInformacao(alienacao
				.getCalculoImposto().getImpostoDevido2());
		impostoPago.setInformacao(alienacao.getCalculoImposto().getImpostoPago());
	}

	/**
	 * Shows the warning only when the calculation's due tax is empty. Unlike the instalment
	 * panel's version, it does not check the sale type, and nothing in this class calls it, so it
	 * must be run again after the values change.
	 */
	public final void atualizaImpostoDevidoVisivel() {
		if (alienacao.getCalculoImposto().getImpostoDevido().isVazio())
			lblImpostoZero.setVisible(true);
		else
			lblImpostoZero.setVisible(false);
	}

}
