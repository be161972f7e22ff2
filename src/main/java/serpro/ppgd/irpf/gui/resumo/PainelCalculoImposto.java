/*
 * Shows the tax calculation as eight read-only result fields bound to the declaration's current
 * model and calculation, with one of two subpanels below: instalments when there is tax to pay,
 * the credit account when there is a refund. refresh rebinds the fields and chooses the subpanel;
 * it runs at construction and again on every change of the declaration type, since getModelo is
 * read anew each time. ControladorSubPaineis does the switching and is also the component offered
 * for focus.
 */
package serpro.ppgd.irpf.gui.resumo;

import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.irpf.resumo.ModeloDeclaracao;
import serpro.ppgd.negocio.Observador;

/**
 * Ficha Cálculo do Imposto: resumo do imposto pelo modelo escolhido e, conforme o resultado, o
 * parcelamento do saldo a pagar ou a conta para crédito da restituição.
 */
public class PainelCalculoImposto extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Label order is field order: refresh writes campos by these positions, so adding or moving a
	 * label means changing refresh to match.
	 */
	private static final String[] ROTULOS = { "Base de cálculo do imposto", "Imposto devido",
			"Imposto devido RRA", "Total do imposto retido na fonte", "Total do imposto pago", "Imposto a restituir",
			"Saldo de imposto a pagar", "Alíquota efetiva (%)" };

	/**
	 * One result field per label, created by the constructor's loop before the first refresh.
	 */
	private CampoResultado[] campos = new CampoResultado[ROTULOS.length];
	private SubPainelParcelamentoInfoBancarias subPainelParcelamento;
	private SubPainelInformacoesBancarias subPainelInformacoes;
	/**
	 * Flips between the two subpanels; it starts on the to-pay one until the first refresh
	 * decides.
	 */
	private ControladorSubPaineis controlador;
	/**
	 * Heading above the subpanel, retitled by refresh to match the one shown.
	 */
	private JLabel labelQuadro;

	public PainelCalculoImposto() {
		subPainelParcelamento = new SubPainelParcelamentoInfoBancarias();
		subPainelInformacoes = new SubPainelInformacoesBancarias();
		controlador = new ControladorSubPaineis(subPainelParcelamento, subPainelInformacoes);
		labelQuadro = new JLabel();
		labelQuadro.setFont(FontesUtil.FONTE_TITULO_MENOR);
		labelQuadro.setForeground(new Color(0, 74, 106));
		setBackground(new Color(241, 245, 249));

		JPanel painelValores = new JPanel();
		painelValores.setBackground(Color.white);
		painelValores.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		GroupLayout layoutValores = new GroupLayout(painelValores);
		painelValores.setLayout(layoutValores);
		GroupLayout.ParallelGroup colunaRotulos = layoutValores.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.ParallelGroup colunaCampos = layoutValores.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup linhas = layoutValores.createSequentialGroup().addContainerGap();
		// Builds a two-column grid: labels in one parallel group, fields in the other, and each
		// row a centred label and field pair followed by a related gap.
		for (int i = 0; i < ROTULOS.length; i++) {
			JLabel rotulo = new JLabel(ROTULOS[i]);
			rotulo.setFont(FontesUtil.FONTE_NORMAL);
			campos[i] = new CampoResultado();
			campos[i].getAccessibleContext().setAccessibleName(ROTULOS[i]);
			colunaRotulos.add(rotulo);
			// PREFERRED_SIZE as minimum and maximum with 160 preferred fixes every field at 160
			// pixels wide.
			colunaCampos.add(campos[i], GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE);
			linhas.add(layoutValores.createParallelGroup(GroupLayout.CENTER).add(rotulo).add(campos[i],
					GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(LayoutStyle.RELATED);
		}
		layoutValores.setHorizontalGroup(layoutValores.createSequentialGroup().addContainerGap().add(colunaRotulos)
				.addPreferredGap(LayoutStyle.UNRELATED).add(colunaCampos).addContainerGap());
		layoutValores.setVerticalGroup(linhas.addContainerGap());

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Only the controller stretches, preferring 500 wide here and 200 high below and growing
		// up to Short.MAX_VALUE.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(painelValores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(labelQuadro)
								.add(controlador, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(painelValores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(labelQuadro)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(controlador, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
						.addContainerGap()));
		// Binds the fields and picks the subpanel before the observer is added, so the first
		// display is right even if the declaration type never changes.
		refresh();
		// A troca da forma de tributação muda o modelo cujos valores a ficha mostra.
		GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().getTipoDeclaracao().addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String campo, Object antigo, Object novo) {
				// Any notification from the declaration type leads to a full refresh, whatever
				// property or values it carries.
				refresh();
			}
		});
	}

	/**
	 * Religa os valores ao modelo de tributação atual e mostra o quadro que cabe ao resultado:
	 * conta de crédito para restituição, parcelamento para saldo a pagar.
	 */
	@Override
	public void refresh() {
		// The declaration is read on each call, so the fields follow the one open now.
		DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao();
		ModeloDeclaracao modelo = declaracao.getModelo();
		CalculoImposto calculo = declaracao.getResumo().getCalculoImposto();
		campos[0].setInformacao(modelo.getBaseCalculo());
		campos[1].setInformacao(modelo.getImpostoDevido());
		campos[2].setInformacao(modelo.getImpostoDevidoRRA());
		campos[3].setInformacao(modelo.getTotalImpostoRetidoNaFonte());
		campos[4].setInformacao(modelo.getTotalImpostoPago());
		campos[5].setInformacao(calculo.getImpostoRestituir());
		campos[6].setInformacao(calculo.getSaldoImpostoPagar());
		campos[7].setInformacao(calculo.getAliquotaEfetiva());

		// Only a refund strictly above zero shows the account subpanel: a refund of 150,00 does;
		// 0,00 falls to the to-pay branch, even when the balance to pay is also zero.
		if (calculo.getImpostoRestituir().comparacao(">", "0,00")) {
			labelQuadro.setText("Restituição - conta para crédito");
			// The account subpanel is initialised, updated and given its enabled state before it
			// is made visible, so it appears already filled.
			subPainelInformacoes.inicializaCampos();
			subPainelInformacoes.atualizaCampos();
			subPainelInformacoes.atualizaHabilitacao();
			controlador.exibeRestituir();
		} else {
			labelQuadro.setText("Imposto a pagar");
			// The instalment subpanel is reached through the wrapper's getSubPainel and prepared
			// in the same three steps before display.
			SubPainelParcelamento parcelamento = subPainelParcelamento.getSubPainel();
			parcelamento.inicializaParcelamento();
			parcelamento.atualizaParcelamento();
			parcelamento.atualizaHabilitacaoParcelamento();
			controlador.exibePagar();
		}
	}

	/**
	 * Lets other code flip or query the visible subpanel.
	 */
	public final ControladorSubPaineis getControlador() {
		return controlador;
	}

	@Override
	public final String getTituloAba() {
		return "Cálculo do Imposto";
	}

	@Override
	public final String getLabel() {
		return "Cálculo do Imposto";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/RE_calc.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Resumo da Declaração/Cálculo do Imposto";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final JComponent getComponent() {
		// Focus goes to the subpanel controller, not to the first value field.
		return controlador;
	}
}
