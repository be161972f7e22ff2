/*
 * Shows a side-by-side comparison of a declaration's result under the simplified discount and
 * under legal deductions, and asks whether to switch the form of taxation. The constructor binds
 * four value editors to the declaration's comparison data and fills the effective-rate, CPF and
 * name labels. The simplificada flag then picks which form the texts present as more favourable.
 * Manter only hides the dialog. Mudar passes its event to GerenciadorTelas.executaAcao, saves the
 * declaration through IRPFFacade, then hides the dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.Informacao;

public class PainelGravacaoEntregaModeloMelhor extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Set once in the constructor and read by the static Mudar handler through the panel argument.
	 */
	DeclaracaoIRPF declaracao = null;
	private JButton manterButton;
	private JButton mudarButton;
	private JEditValor saldoPagarCompletaValor;
	private JEditValor saldoPagarSimplificadaValor;
	private JEditValor impostoRestituirCompletaValor;
	private JEditValor impostoRestituirSimplificadaValor;
	private JLabel textoResultadoLabel;
	private JLabel aliquotaEfetivaLabel;
	private JLabel rotuloTributacaoCompleta;
	private JLabel deducoesLegaisLabel;
	private JLabel descontoSimplificadoLabel;
	private JLabel resultadoLabel;
	private JLabel rotuloTributacaoSimplificada;
	private JLabel rotuloImpostoRestituir;
	private JLabel rotuloImpostoPagar;
	private JLabel perguntaLabel;
	private JPanel painelBotoes;
	private JPanel painelOpcoes;
	private JLabel aliquotaCompletaLabel;
	private JLabel aliquotaSimplificadaLabel;
	private JLabel cpfLabel;
	private JLabel nomeLabel;
	private JLabel obsRetificadoraLabel;

	/**
	 * The declaration must be non-null and must provide comparison, model and identifier data,
	 * since the constructor dereferences each of them. With simplificada true the default texts,
	 * which favour the simplified discount, stay; with false they are replaced below.
	 */
	public PainelGravacaoEntregaModeloMelhor(DeclaracaoIRPF declaracao, boolean simplificada) {
		super();
		this.declaracao = declaracao;
		textoResultadoLabel = new JLabel();
		rotuloTributacaoCompleta = new JLabel();
		resultadoLabel = new JLabel();
		rotuloTributacaoSimplificada = new JLabel();
		descontoSimplificadoLabel = new JLabel();
		deducoesLegaisLabel = new JLabel();
		rotuloImpostoRestituir = new JLabel();
		impostoRestituirCompletaValor = new JEditValor();
		impostoRestituirSimplificadaValor = new JEditValor();
		rotuloImpostoPagar = new JLabel();
		saldoPagarCompletaValor = new JEditValor();
		saldoPagarSimplificadaValor = new JEditValor();
		perguntaLabel = new JLabel();
		painelOpcoes = new JPanel();
		painelBotoes = new JPanel();
		manterButton = new JButton();
		mudarButton = new JButton();
		aliquotaEfetivaLabel = new JLabel();
		aliquotaSimplificadaLabel = new JLabel();
		aliquotaCompletaLabel = new JLabel();
		obsRetificadoraLabel = new JLabel();
		cpfLabel = new JLabel();
		nomeLabel = new JLabel();

		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		textoResultadoLabel.setFont(FontesUtil.FONTE_NORMAL);
		textoResultadoLabel.setText("<HTML>De acordo com os dados digitados, a tributação utilizando o desconto simplificado lhe é mais favorável.</HTML>");

		resultadoLabel.setFont(FontesUtil.FONTE_NORMAL);
		resultadoLabel.setHorizontalAlignment(SwingConstants.CENTER);
		resultadoLabel.setText("Resultado da Declaração");

		descontoSimplificadoLabel.setFont(FontesUtil.FONTE_NORMAL);
		descontoSimplificadoLabel.setHorizontalAlignment(SwingConstants.CENTER);
		descontoSimplificadoLabel.setText("<HTML>Desconto Simplificado</HTML>");

		deducoesLegaisLabel.setFont(FontesUtil.FONTE_NORMAL);
		deducoesLegaisLabel.setHorizontalAlignment(SwingConstants.CENTER);
		deducoesLegaisLabel.setText("<HTML>Deduções Legais</HTML>");

		rotuloImpostoRestituir.setFont(FontesUtil.FONTE_NORMAL);
		rotuloImpostoRestituir.setHorizontalAlignment(SwingConstants.LEFT);
		rotuloImpostoRestituir.setText("Imposto a Restituir");

		rotuloImpostoPagar.setFont(FontesUtil.FONTE_NORMAL);
		rotuloImpostoPagar.setHorizontalAlignment(SwingConstants.LEFT);
		rotuloImpostoPagar.setText("Imposto a Pagar");

		perguntaLabel.setFont(FontesUtil.FONTE_NORMAL);
		perguntaLabel.setHorizontalAlignment(SwingConstants.CENTER);
		perguntaLabel.setText("<HTML>Deseja que o programa altere a forma de tributação utilizando as deduções legais cabíveis para a forma de tributação utilizando o desconto simplificado?</HTML>");
		perguntaLabel.setVerticalAlignment(SwingConstants.BOTTOM);

		painelOpcoes.setBackground(new java.awt.Color(241, 245, 249));
		painelOpcoes.setForeground(new java.awt.Color(255, 255, 255));

		painelBotoes.setBackground(new java.awt.Color(241, 245, 249));
		painelBotoes.setForeground(new java.awt.Color(255, 255, 255));

		manterButton.setMnemonic('N');
		manterButton.setText("Manter Tributação por Deduções Legais");
		// Both buttons hand this panel to their listener objects; the handlers below act on the
		// dialog that contains it.
		manterButton.addActionListener(new GravacaoModeloMelhorAcaoListener(this));

		mudarButton.setMnemonic('S');
		mudarButton.setText("Mudar  Tributação para Desconto Simplificado");
		mudarButton.addActionListener(new GravacaoModeloMelhorSegundaAcaoListener(this));

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		// Manter is given 369 and Mudar 72 as preferred widths, but linking the horizontal sizes
		// makes both as wide as the larger preferred width: 369 for both, unless a label needs
		// more.
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(painelBotoesLayout.createSequentialGroup().add(142, 142, 142).add(manterButton, GroupLayout.PREFERRED_SIZE, 369, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(mudarButton, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE).addContainerGap(179, Short.MAX_VALUE)));
		painelBotoesLayout.linkSize(new java.awt.Component[] { manterButton, mudarButton }, GroupLayout.HORIZONTAL);
		// The growable top gap, at least 26, pushes the two buttons to the bottom of their panel,
		// and baseline alignment keeps their labels on one line.
		painelBotoesLayout
				.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING,
						painelBotoesLayout.createSequentialGroup().addContainerGap(26, Short.MAX_VALUE).add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE).add(manterButton).add(mudarButton)).addContainerGap()));
		painelBotoesLayout.linkSize(new java.awt.Component[] { manterButton, mudarButton }, GroupLayout.VERTICAL);

		// painelBotoes has its own GroupLayout but sits inside painelOpcoes, which keeps JPanel's
		// default FlowLayout.
		painelOpcoes.add(painelBotoes);

		aliquotaEfetivaLabel.setFont(FontesUtil.FONTE_NORMAL);
		aliquotaEfetivaLabel.setHorizontalAlignment(SwingConstants.LEFT);
		aliquotaEfetivaLabel.setText("Alíquota Efetiva");

		aliquotaSimplificadaLabel.setFont(FontesUtil.FONTE_NORMAL);
		aliquotaSimplificadaLabel.setHorizontalAlignment(SwingConstants.CENTER);
		aliquotaSimplificadaLabel.setText("100%");

		aliquotaCompletaLabel.setFont(FontesUtil.FONTE_NORMAL);
		aliquotaCompletaLabel.setHorizontalAlignment(SwingConstants.CENTER);
		aliquotaCompletaLabel.setText("100%");

		obsRetificadoraLabel.setFont(FontesUtil.FONTE_NORMAL);
		obsRetificadoraLabel.setHorizontalAlignment(SwingConstants.CENTER);
		obsRetificadoraLabel.setText("<HTML><font color='red'><b>Obs: Caso a declaração retificadora seja entregue fora do período de entrega, a Opção de Tributação deve ser a mesma da última declaração entregue neste mesmo  Exercício.</b></font></HTML>");

		obsRetificadoraLabel.setVerticalAlignment(SwingConstants.BOTTOM);

		cpfLabel.setText("CPF: 999.999.999-99");
		nomeLabel.setText("Nome: Contribuinte de Testes com Sobrenomes Grande Demais da Conta");

		GroupLayout painelInicialLayout = new GroupLayout(this);
		setLayout(painelInicialLayout);

		// Columns line up across rows: the simplified column (descontoSimplificadoLabel 174, its
		// rate 177, impostoRestituirSimplificadaValor 162) comes before the deductions column
		// (deducoesLegaisLabel and its rate both 158). So each rate and value sits under its
		// heading.
		painelInicialLayout.setHorizontalGroup(painelInicialLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelInicialLayout.createSequentialGroup().
						addContainerGap().add(painelInicialLayout.createParallelGroup(GroupLayout.LEADING).
								add(
									painelInicialLayout.createSequentialGroup().add(cpfLabel).add(18, 18, 18).add(nomeLabel).add(0, 0, Short.MAX_VALUE)
								).
						add(
							painelInicialLayout.createSequentialGroup().add(
							painelInicialLayout.createParallelGroup(GroupLayout.LEADING).
								add(
									painelInicialLayout.createSequentialGroup().add(3, 3, 3).add(painelOpcoes, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
								).
								add(perguntaLabel, GroupLayout.DEFAULT_SIZE, 914, Short.MAX_VALUE).add(
									painelInicialLayout.createSequentialGroup().add(
											painelInicialLayout.createParallelGroup(GroupLayout.LEADING).add(
													painelInicialLayout.createParallelGroup(GroupLayout.TRAILING).add(rotuloTributacaoCompleta, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE).add(rotuloTributacaoSimplificada, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
											).add(aliquotaEfetivaLabel)
									).addPreferredGap(LayoutStyle.RELATED).add(
											painelInicialLayout.createParallelGroup(GroupLayout.LEADING).add(
													painelInicialLayout.createSequentialGroup().add(descontoSimplificadoLabel, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED).add(deducoesLegaisLabel, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
											).add(
													painelInicialLayout.createSequentialGroup().add(aliquotaSimplificadaLabel, GroupLayout.PREFERRED_SIZE, 177, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED).add(aliquotaCompletaLabel, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
											).add(resultadoLabel, GroupLayout.PREFERRED_SIZE, 347, GroupLayout.PREFERRED_SIZE)
									).add(0, 434, Short.MAX_VALUE)).add(obsRetificadoraLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE).add(
									painelInicialLayout.createSequentialGroup().add(
											painelInicialLayout.createParallelGroup(GroupLayout.TRAILING, false).add(GroupLayout.LEADING, rotuloImpostoPagar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.LEADING, rotuloImpostoRestituir)
									).addPreferredGap(LayoutStyle.RELATED).add(
											painelInicialLayout.createParallelGroup(GroupLayout.LEADING, false).add(saldoPagarSimplificadaValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.TRAILING, impostoRestituirSimplificadaValor, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)
									).addPreferredGap(LayoutStyle.RELATED).add(
											painelInicialLayout.createParallelGroup(GroupLayout.LEADING, false).add(impostoRestituirCompletaValor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(saldoPagarCompletaValor, GroupLayout.PREFERRED_SIZE, 177, GroupLayout.PREFERRED_SIZE)
									).add(252, 415, Short.MAX_VALUE)
						).add(textoResultadoLabel)).addContainerGap()
				)
		)));
		// The four value editors are linked to one width, the largest preferred width among them,
		// so both result columns line up.
		painelInicialLayout.linkSize(new java.awt.Component[] { saldoPagarCompletaValor, saldoPagarSimplificadaValor, impostoRestituirCompletaValor, impostoRestituirSimplificadaValor }, GroupLayout.HORIZONTAL);

		// Vertically, the rows run in this order: identification, result text, headings, column
		// titles, rates, restitution values, payable values, question, note and buttons. The
		// flexible gap, at least 32, before painelOpcoes takes up extra height.
		painelInicialLayout.setVerticalGroup(painelInicialLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelInicialLayout.createSequentialGroup().addContainerGap().add(painelInicialLayout.createParallelGroup(GroupLayout.BASELINE).add(cpfLabel).add(nomeLabel)).addPreferredGap(LayoutStyle.UNRELATED).add(textoResultadoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(painelInicialLayout.createParallelGroup(GroupLayout.TRAILING).add(rotuloTributacaoCompleta, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE).add(resultadoLabel, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(
						painelInicialLayout.createParallelGroup(GroupLayout.BASELINE).add(descontoSimplificadoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(deducoesLegaisLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(rotuloTributacaoSimplificada, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
				).add(18, 18, 18).add(painelInicialLayout.createParallelGroup(GroupLayout.BASELINE).add(aliquotaEfetivaLabel).add(aliquotaSimplificadaLabel).add(aliquotaCompletaLabel)).add(18, 18, 18).add(painelInicialLayout.createParallelGroup(GroupLayout.TRAILING).add(
						painelInicialLayout.createParallelGroup(GroupLayout.BASELINE).add(impostoRestituirSimplificadaValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(impostoRestituirCompletaValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				).add(rotuloImpostoRestituir)).addPreferredGap(LayoutStyle.RELATED).add(painelInicialLayout.createParallelGroup(GroupLayout.TRAILING).add(saldoPagarSimplificadaValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(saldoPagarCompletaValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(rotuloImpostoPagar)).addPreferredGap(LayoutStyle.RELATED).add(perguntaLabel, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(obsRetificadoraLabel, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED, 32, Short.MAX_VALUE).add(painelOpcoes, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE).addContainerGap()));

		textoResultadoLabel.getAccessibleContext().setAccessibleName("De acordo com os dados digitados, a tributação simplificada lhe é  mais favorável");
		impostoRestituirCompletaValor.getAccessibleContext().setAccessibleName("Imposto a Restituir completa");
		impostoRestituirSimplificadaValor.getAccessibleContext().setAccessibleName("Imposto a Restituir simplificada");
		saldoPagarCompletaValor.getAccessibleContext().setAccessibleName("Imposto a Pagar completa");
		saldoPagarSimplificadaValor.getAccessibleContext().setAccessibleName("Imposto a Pagar simplificada");
		perguntaLabel.getAccessibleContext().setAccessibleName("Deseja que o programa transfira os dados da declaração completa para a declaração simplificada?");

		// The first column shows the simplified figures and the second the full ones, for both the
		// restitution row and the payable row.
		impostoRestituirSimplificadaValor.setInformacao((Informacao) declaracao.getComparativo().getImpRestituirSimplificada());
		impostoRestituirCompletaValor.setInformacao((Informacao) declaracao.getComparativo().getImpRestituirCompleta());
		saldoPagarSimplificadaValor.setInformacao((Informacao) declaracao.getComparativo().getSaldoPagarSimplificada());
		saldoPagarCompletaValor.setInformacao((Informacao) declaracao.getComparativo().getSaldoPagarCompleta());

		// Each rate label shows the model's formatted effective rate with a percent sign appended,
		// replacing the "100%" set earlier.
		aliquotaSimplificadaLabel.setText(declaracao.getModeloSimplificada().getAliquotaEfetiva().formatado() + "%");
		aliquotaCompletaLabel.setText(declaracao.getModeloCompleta().getAliquotaEfetiva().formatado() + "%");
		// CPF and name are wrapped in HTML so that only the caption is bold.
		cpfLabel.setText("<html><b>CPF:</b> " + declaracao.getIdentificadorDeclaracao().getCpf().formatado() + "</html>");
		nomeLabel.setText("<html><b>Nome:</b> " + declaracao.getIdentificadorDeclaracao().getNome().formatado() + "</html>");

		// When deductions are the favourable form, the visible texts and accessible names are
		// swapped. Mnemonics keep the values set above.
		if (!simplificada) {
			textoResultadoLabel.setText("<HTML>De acordo com os dados digitados, a tributação utilizando as deduções legais lhe é mais favorável.</HTML>");
			perguntaLabel
					.setText("<HTML>Deseja que o programa transfira os dados da declaração da forma de tributação utilizando o desconto simplificado para forma de tributação utilizando as deduções legais?</HTML>");
			// Only the texts change; both buttons keep their listeners, so Mudar still runs the
			// same handler whichever direction it now describes.
			mudarButton.setText("Mudar Tributação para Deduções Legais");
			manterButton.setText("Manter Tributação por Desconto Simplificado");
			textoResultadoLabel.getAccessibleContext().setAccessibleName("De acordo com os dados digitados, a tributação utilizando as deduções legais lhe é mais favorável");
			perguntaLabel.getAccessibleContext().setAccessibleName("Deseja que o programa transfira os dados da declaração simplificada para a declaração completa?");
		}

		// The red note about late amended returns is visible only when the declaration is flagged
		// as amended (isRetificadora).
		obsRetificadoraLabel.setVisible(declaracao.getIdentificadorDeclaracao().isRetificadora());

	}

	// Botão Manter: fecha o diálogo sem alterar a forma de tributação
	static void manterButtonActionPerformed(PainelGravacaoEntregaModeloMelhor painel, ActionEvent event) {
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}

	// Botão Mudar: altera a forma de tributação, salva a declaração e fecha o diálogo
	static void mudarButtonActionPerformed(PainelGravacaoEntregaModeloMelhor painel, ActionEvent event) {
		// The event is passed on so the action can identify its source. Saving runs only after
		// this call returns, so the stored declaration includes whatever the action changed.
		GerenciadorTelas.executaAcao(event, painel.declaracao);
		// The dialog is hidden only after the save call returns; if either call throws, the dialog
		// stays open.
		IRPFFacade.getInstancia().salvarDeclaracao(painel.declaracao);
		((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
	}

}
