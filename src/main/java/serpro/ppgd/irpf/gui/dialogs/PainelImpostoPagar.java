/*
 * Shows the tax balance to pay and lets the user confirm how many instalments (quotas) to split it
 * into. The constructor binds the balance and quota-value fields directly to the declaration's
 * calculation objects. The count is edited in a local Inteiro copy, whose limits and enabled state
 * are copied from the declaration's own quota field, and an observer built with this panel is
 * attached to that copy. okButtonActionPerformed hides the dialog and writes the copy back to the
 * declaration. initComponents must run first in the constructor because every binding targets
 * widgets it creates.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;

import classes.Mensagens;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Inteiro;

public class PainelImpostoPagar extends javax.swing.JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Assigned in the constructor after initComponents. The static OK handler reads it through the
	 * panel passed to it.
	 */
	DeclaracaoIRPF declaracao = null;
	/**
	 * Working copy of the quota count that numQuotasEdit edits. Within this class, its value
	 * reaches the declaration only in okButtonActionPerformed and in the constructor's over-limit
	 * branch.
	 */
	Inteiro numQuotas = new Inteiro();
	private javax.swing.JButton okButton;
	private serpro.ppgd.gui.xbeans.JEditInteiro numQuotasEdit;
	private serpro.ppgd.gui.xbeans.JEditValor saldoEdit;
	private serpro.ppgd.gui.xbeans.JEditValor valorQuotaEdit;
	private javax.swing.JLabel infoLabel;
	private javax.swing.JLabel titleLabel;
	private javax.swing.JLabel parcelamentoLabel;
	private javax.swing.JLabel numQuotasLabel;
	private javax.swing.JLabel valorQuotaLabel;
	private javax.swing.JLabel placeholderLabel;
	private javax.swing.JPanel saldoPanel;
	private javax.swing.JPanel saldoContainer;
	private javax.swing.JPanel quotasFormPanel;
	private javax.swing.JPanel parcelamentoPanel;
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JLabel aliquotaLabel;
	private javax.swing.JLabel confirmLabel;
	private javax.swing.JLabel attentionLabel;
	private javax.swing.JLabel cpfLabel;
	private javax.swing.JLabel nomeLabel;

	/**
	 * Creates new form PainelImpostoPagar
	 */
	public PainelImpostoPagar(final DeclaracaoIRPF declaracao) {
		// initComponents runs before declaracao is assigned, so it must not use that field. The
		// lines below need the widgets it creates.
		initComponents();
		this.declaracao = declaracao;

		// The warning about replacing the previous declaration's quota count stays visible only
		// for a rectifying declaration.
		if (!this.declaracao.getIdentificadorDeclaracao().isRetificadora()) {
			attentionLabel.setVisible(false);
		}

		// Balance and quota value are bound to the declaration's own objects, unlike the count,
		// which is bound to the local copy.
		saldoEdit.setInformacao((Informacao)this.declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar());
		numQuotasEdit.setInformacao((Informacao)numQuotas);
		valorQuotaEdit.setInformacao((Informacao)this.declaracao.getResumo().getCalculoImposto().getValorQuota());
		// These three lines replace the sample texts set in initComponents with the declaration's
		// formatted rate, CPF and name.
		aliquotaLabel.setText("Alíquota Efetiva: " + declaracao.getResumo().getCalculoImposto().getAliquotaEfetiva().formatado() + "%");
		cpfLabel.setText("<html><b>CPF:</b> " + declaracao.getIdentificadorDeclaracao().getCpf().formatado() + "</html>");
		nomeLabel.setText("<html><b>Nome:</b> " + declaracao.getIdentificadorDeclaracao().getNome().formatado() + "</html>");
		// Copying minimum, maximum and enabled state makes the local copy follow the same rules as
		// the declaration's field.
		numQuotas.setLimiteMinimo(this.declaracao.getResumo().getCalculoImposto().getNumQuotas().getLimiteMinimo());
		numQuotas.setLimiteMaximo(this.declaracao.getResumo().getCalculoImposto().getNumQuotas().getLimiteMaximo());
		numQuotas.setHabilitado(this.declaracao.getResumo().getCalculoImposto().getNumQuotas().isHabilitado());

		// The limits are copied before the content is set, so any range handling inside
		// setConteudo already sees them.
		int quotasAntigas = this.declaracao.getResumo().getCalculoImposto().getNumQuotas().asInteger();
		numQuotas.setConteudo(quotasAntigas);

		// If the stored count is above the copied maximum, the declaration's field is overwritten
		// with the copy's unformatted text, bringing the two in line. For example, with a maximum
		// of 8 and a stored 10, the declaration receives whatever the copy holds after being given
		// 10.
		if (quotasAntigas > numQuotas.getLimiteMaximo()) {
			this.declaracao.getResumo().getCalculoImposto().getNumQuotas().setConteudo(numQuotas.naoFormatado());
		}

		// The observer is attached only after the initial load, so loading the old count above
		// does not notify it.
		numQuotas.addObservador(new ImpostoPagarQuotasObserver(this));

		// Each listed label's font is raised by 2 over the font it has after initComponents.
		UtilitariosGUI.aumentaFonte(confirmLabel, 2);
		UtilitariosGUI.aumentaFonte(titleLabel, 2);
		UtilitariosGUI.aumentaFonte(parcelamentoLabel, 2);
		UtilitariosGUI.aumentaFonte(numQuotasLabel, 2);
		UtilitariosGUI.aumentaFonte(valorQuotaLabel, 2);
	}

	/**
	 * This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		// Every widget is created before any is configured or laid out.
		placeholderLabel = new javax.swing.JLabel();
		confirmLabel = new javax.swing.JLabel();
		titleLabel = new javax.swing.JLabel();
		saldoContainer = new javax.swing.JPanel();
		saldoPanel = new javax.swing.JPanel();
		saldoEdit = new serpro.ppgd.gui.xbeans.JEditValor();
		aliquotaLabel = new javax.swing.JLabel();
		parcelamentoLabel = new javax.swing.JLabel();
		parcelamentoPanel = new javax.swing.JPanel();
		quotasFormPanel = new javax.swing.JPanel();
		numQuotasLabel = new javax.swing.JLabel();
		numQuotasEdit = new serpro.ppgd.gui.xbeans.JEditInteiro();
		valorQuotaLabel = new javax.swing.JLabel();
		valorQuotaEdit = new serpro.ppgd.gui.xbeans.JEditValor();
		buttonPanel = new javax.swing.JPanel();
		okButton = new javax.swing.JButton();
		infoLabel = new javax.swing.JLabel();
		attentionLabel = new javax.swing.JLabel();
		cpfLabel = new javax.swing.JLabel();
		nomeLabel = new javax.swing.JLabel();

		placeholderLabel.setText("jLabel6");

		setBackground(new Color(241, 245, 249));
		setForeground(Color.white);

		confirmLabel.setBackground(new Color(241, 245, 249));
		confirmLabel.setFont(FontesUtil.FONTE_NORMAL);
		confirmLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		confirmLabel.setText("<HTML>Confirme o número de quotas para pagamento do imposto:</HTML>");
		confirmLabel.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);

		titleLabel.setBackground(new Color(241, 245, 249));
		titleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		titleLabel.setText("<HTML>SALDO DE IMPOSTO A PAGAR</HTML>");

		saldoContainer.setBackground(new Color(241, 245, 249));

		saldoPanel.setBackground(new Color(241, 245, 249));

		aliquotaLabel.setFont(FontesUtil.FONTE_NORMAL);
		// Sample text. The constructor replaces it with the declaration's effective rate.
		aliquotaLabel.setText("Alíquota Efetiva: 100%");

		// The balance field sits above the rate label and is pushed right by the flexible leading
		// gap. The non-resizable parallel group sizes both to the wider of the two.
		GroupLayout saldoPanelLayout = new GroupLayout(saldoPanel);
		saldoPanel.setLayout(saldoPanelLayout);
		saldoPanelLayout.setHorizontalGroup(
		    saldoPanelLayout.createParallelGroup(GroupLayout.LEADING)
		    .add(saldoPanelLayout.createSequentialGroup()
		            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		            .add(saldoPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
		                    .add(aliquotaLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                    .add(saldoEdit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		            .addContainerGap()));

		saldoPanelLayout.setVerticalGroup(
		    saldoPanelLayout.createParallelGroup(GroupLayout.LEADING)
		    .add(saldoPanelLayout.createSequentialGroup()
		            .addContainerGap()
		            .add(saldoEdit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		            .add(aliquotaLabel)
		            .addContainerGap()));

		saldoEdit.getAccessibleContext().setAccessibleName("Saldo de imposto a pagar");

		// saldoContainer keeps JPanel's default FlowLayout, which centres saldoPanel at its
		// preferred size.
		saldoContainer.add(saldoPanel);

		parcelamentoLabel.setBackground(new Color(241, 245, 249));
		parcelamentoLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		parcelamentoLabel.setText("<HTML>PARCELAMENTO</HTML>");

		parcelamentoPanel.setBackground(new Color(241, 245, 249));

		quotasFormPanel.setBackground(new Color(241, 245, 249));

		numQuotasLabel.setFont(FontesUtil.FONTE_NORMAL);
		numQuotasLabel.setText("<HTML>Número de quotas (até 8):</HTML>");

		valorQuotaLabel.setFont(FontesUtil.FONTE_NORMAL);
		valorQuotaLabel.setText("<HTML>Valor da quota:</HTML>");

		// Two rows, each a label followed by its field and aligned to the trailing edge. The count
		// field is fixed at 78 pixels wide and the value field at 144, while the labels take the
		// remaining width.
		GroupLayout quotasFormPanelLayout = new GroupLayout(quotasFormPanel);
		quotasFormPanel.setLayout(quotasFormPanelLayout);
		quotasFormPanelLayout.setHorizontalGroup(
		    quotasFormPanelLayout.createParallelGroup(GroupLayout.LEADING)
		    .add(quotasFormPanelLayout.createSequentialGroup()
		            .addContainerGap()
		            .add(quotasFormPanelLayout.createParallelGroup(GroupLayout.LEADING)
		                    .add(GroupLayout.TRAILING, quotasFormPanelLayout.createSequentialGroup()
		                            .add(numQuotasLabel, GroupLayout.DEFAULT_SIZE, 193, Short.MAX_VALUE)
		                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		                            .add(numQuotasEdit, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
		                    .add(GroupLayout.TRAILING, quotasFormPanelLayout.createSequentialGroup()
		                            .add(valorQuotaLabel, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE)
		                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		                            .add(valorQuotaEdit, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)))
		            .addContainerGap()));

		quotasFormPanelLayout.setVerticalGroup(
		    quotasFormPanelLayout.createParallelGroup(GroupLayout.LEADING)
		    .add(quotasFormPanelLayout.createSequentialGroup()
		            .addContainerGap()
		            .add(quotasFormPanelLayout.createParallelGroup(GroupLayout.TRAILING)
		                    .add(numQuotasEdit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		                    .add(numQuotasLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		            .add(quotasFormPanelLayout.createParallelGroup(GroupLayout.TRAILING)
		                    .add(valorQuotaEdit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		                    .add(valorQuotaLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
		            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Linking each label with its field gives both the larger of their two preferred heights,
		// so the 14-pixel label height can be raised to match the field.
		quotasFormPanelLayout.linkSize(new Component[] {numQuotasEdit, numQuotasLabel}, GroupLayout.VERTICAL);

		quotasFormPanelLayout.linkSize(new Component[] {valorQuotaEdit, valorQuotaLabel}, GroupLayout.VERTICAL);

		numQuotasLabel.getAccessibleContext().setAccessibleName("");
		numQuotasEdit.getAccessibleContext().setAccessibleName("Número de quotas do parcelamento até 6");
		valorQuotaLabel.getAccessibleContext().setAccessibleName("");
		valorQuotaEdit.getAccessibleContext().setAccessibleName("Valor da quota");
		parcelamentoPanel.add(quotasFormPanel);

		buttonPanel.setBackground(new Color(241, 245, 249));

		okButton.setMnemonic('O');
		okButton.setText("Ok");
		// The OK button has a fixed preferred size of 80 by 29 inside buttonPanel's default
		// FlowLayout.
		okButton.setPreferredSize(new Dimension(80, 29));
		// The listener is built with this panel. okButtonActionPerformed takes the panel as a
		// parameter to reach both its dialog and its count.
		okButton.addActionListener(new ImpostoPagarActionListener(this));

		buttonPanel.add(okButton);

		okButton.getAccessibleContext().setAccessibleName("OK");

		infoLabel.setFont(FontesUtil.FONTE_NORMAL);
		infoLabel.setIcon(Mensagens.carregarIcone("/icones/png10px/info.png")); // NOI18N
		infoLabel.setText("<html>O imposto de valor igual ou superior a R$ 100,00 poderá ser pago em até 8 quotas, desde que cada uma não seja inferior a R$ 50,00.</html>");

		attentionLabel.setBackground(new Color(241, 245, 249));
		attentionLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		// Hidden in the constructor unless the declaration is a rectifying one.
		attentionLabel.setText("<HTML>ATENÇÃO: o número de quotas informado nesta declaração substituirá a quantidade de quotas indicadas na declaração anterior.<br>Caso tenha feito opção pelo débito automático ou realizado algum pagamento, é aconselhável utilizar o mesmo número de quotas da declaração anterior ou a máxima permitida.</HTML>");
		attentionLabel.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);

		cpfLabel.setText("CPF: 999.999.999-99");

		nomeLabel.setText("Nome: Contribuinte de Testes Com Sobrenomes Grande Demais da Comta");

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// One column: the CPF and name row, then every other block stacked at full width. The
		// attention and info labels have 0 as minimum and preferred width, so they add no width of
		// their own, take the column width and wrap their HTML text.
		layout.setHorizontalGroup(
		    layout.createParallelGroup(GroupLayout.LEADING)
		    .add(layout.createSequentialGroup()
		            .addContainerGap()
		            .add(layout.createParallelGroup(GroupLayout.LEADING)
		                    .add(layout.createSequentialGroup()
		                            .add(cpfLabel)
		                            .add(18, 18, 18)
		                            .add(nomeLabel)
		                            .add(0, 31, Short.MAX_VALUE))
		                    .add(layout.createSequentialGroup()
		                            .add(layout.createParallelGroup(GroupLayout.TRAILING)
		                                    .add(GroupLayout.LEADING, buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                                    .add(GroupLayout.LEADING, parcelamentoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                                    .add(GroupLayout.LEADING, parcelamentoLabel)
		                                    .add(GroupLayout.LEADING, saldoContainer, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                                    .add(GroupLayout.LEADING, titleLabel)
		                                    .add(GroupLayout.LEADING, attentionLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
		                                    .add(confirmLabel)
		                                    .add(GroupLayout.LEADING, infoLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
		                            .addContainerGap()))));

		// Top to bottom: CPF and name on one baseline, then info, confirmation, attention (90
		// high), title (38), balance, instalment heading, instalment form and buttons (39). The
		// final gap starts at 66 pixels and takes any extra height.
		layout.setVerticalGroup(
		    layout.createParallelGroup(GroupLayout.LEADING)
		    .add(layout.createSequentialGroup()
		            .addContainerGap()
		            .add(layout.createParallelGroup(GroupLayout.BASELINE)
		                    .add(cpfLabel)
		                    .add(nomeLabel))
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
		            .add(infoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
		            .add(confirmLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		            .add(attentionLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
		            .add(titleLabel, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		            .add(saldoContainer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		            .add(parcelamentoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		            .add(parcelamentoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
		            .add(buttonPanel, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
		            .addContainerGap(66, Short.MAX_VALUE)));

		confirmLabel.getAccessibleContext().setAccessibleName("Confirme o número de quotas para pagamento do imposto");
		titleLabel.getAccessibleContext().setAccessibleName("");
		parcelamentoLabel.getAccessibleContext().setAccessibleName("");
	}

	/**
	 * Fecha o dialogo e grava na declaracao o numero de quotas escolhido.
	 */
	static void okButtonActionPerformed(PainelImpostoPagar painel, ActionEvent evt) {
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
		// The dialog is hidden first, then the local count is copied to the declaration. This is
		// the only place the user's edited count is written back, so closing the dialog any other
		// way leaves the declaration's count as it was. The cast on the line above needs the
		// panel's root to be a JDialog.
		painel.declaracao.getResumo().getCalculoImposto().getNumQuotas().setConteudo(painel.numQuotas.asInteger());
	}

}
