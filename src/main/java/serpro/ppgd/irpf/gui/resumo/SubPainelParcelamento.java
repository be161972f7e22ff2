/*
 * Swing tab where the taxpayer splits the tax balance into quotas and opts into automatic debit,
 * laid out with GroupLayout. Every method reads the CalculoImposto of the current declaration
 * again instead of keeping one. inicializaParcelamento binds the quota count and quota value
 * fields to that calculation. atualizaParcelamento copies the stored debit choice into the
 * checkbox, and atualizaHabilitacaoParcelamento enables the controls from the balance due.
 * Checkbox actions go to a DebitoAutomaticoListener built with this panel, and
 * debitoAutomaticoAlterado writes the choice back and flags the declaration as changed.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.Color;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditInteiro;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.irpf.resumo.CalculoImposto;

/**
 * Aba de parcelamento do saldo de imposto a pagar: número de quotas, valor da quota e opção pelo
 * débito automático.
 */
public class SubPainelParcelamento extends javax.swing.JPanel implements Aba {

	private static final long serialVersionUID = 1L;

	private JLabel labelQuotas;
	private JEditInteiro editQuotas;
	private JLabel labelValorQuota;
	private CampoResultado editValorQuota;
	private JCheckBox checkDebito;

	public SubPainelParcelamento() {
		labelQuotas = new JLabel("Número de quotas");
		editQuotas = new JEditInteiro();
		labelValorQuota = new JLabel("Valor da quota (R$)");
		editValorQuota = new CampoResultado();
		checkDebito = new JCheckBox("Débito automático das quotas");

		setBackground(Color.white);
		labelQuotas.setFont(FontesUtil.FONTE_NORMAL);
		labelValorQuota.setFont(FontesUtil.FONTE_NORMAL);
		checkDebito.setFont(FontesUtil.FONTE_NORMAL);
		checkDebito.setOpaque(false);
		// The listener gets this panel itself, so it can reach the panel's package-private
		// methods.
		checkDebito.addActionListener(new DebitoAutomaticoListener(this));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Horizontal layout: the quota column (field 60 px wide) and the quota value column (field
		// 140 px wide) sit side by side, split by an unrelated gap, with the checkbox below them.
		// The trailing gap takes up any extra width.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup()
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(labelQuotas)
												.add(editQuotas, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.UNRELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(labelValorQuota)
												.add(editValorQuota, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)))
								.add(checkDebito))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		// Vertical layout: both labels share one baseline, then a fixed 1 px gap, then both fields
		// in one row, then the checkbox after a related gap.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.BASELINE).add(labelQuotas).add(labelValorQuota))
						.add(1, 1, 1)
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(editQuotas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(editValorQuota, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(checkDebito)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	}

	/**
	 * Looked up on every call, so the panel always works on whatever declaration GerenciadorTelas
	 * returns at that moment.
	 */
	private CalculoImposto getCalculoImposto() {
		return GerenciadorTelas.getDeclaracao().getResumo().getCalculoImposto();
	}

	/**
	 * Liga os campos ao cálculo do imposto da declaração aberta.
	 */
	public final void inicializaParcelamento() {
		// After this binding, the edit fields read and write the calculation's own information
		// objects.
		editQuotas.setInformacao(getCalculoImposto().getNumQuotas());
		editValorQuota.setInformacao(getCalculoImposto().getValorQuota());
	}

	public final void atualizaParcelamento() {
		// The model's state flows only into the checkbox here; setSelected fires no ActionEvent,
		// so this does not call back into debitoAutomaticoAlterado.
		checkDebito.setSelected(getCalculoImposto().isDebitoAutomatico());
	}

	/**
	 * Quotas só com saldo a pagar parcelável; débito automático só com saldo a pagar.
	 */
	public final void atualizaHabilitacaoParcelamento() {
		CalculoImposto calculo = getCalculoImposto();
		// A balance of 0,00 or less leaves temSaldo false, and that disables both controls.
		boolean temSaldo = calculo.getSaldoImpostoPagar().comparacao(">", "0,00");
		// A maximum of 1 quota leaves nothing to choose, so the field stays disabled even when tax
		// is due.
		editQuotas.setEnabled(temSaldo && calculo.getNumQuotas().getLimiteMaximo() > 1);
		checkDebito.setEnabled(temSaldo);
	}

	final void debitoAutomaticoAlterado() {
		// Checked stores DEBITO_AUTORIZADO and unchecked stores "N", so the stored content never
		// stays empty after a toggle.
		getCalculoImposto().getDebitoAutomatico()
				.setConteudo(checkDebito.isSelected() ? CalculoImposto.DEBITO_AUTORIZADO : "N");
		// Without this notification the declaration would not be marked as changed after the user
		// toggles the option.
		GerenciadorTelas.notifyDeclaracaoAlterada();
	}
}
