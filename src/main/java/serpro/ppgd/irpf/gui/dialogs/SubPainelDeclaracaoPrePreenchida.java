/*
 * Builds the panel that imports a pre-filled declaration, either the user's own or one held by
 * proxy. A ButtonGroup makes the two radio buttons exclusive; the CPF sub-panel matters only for
 * the proxy choice, and choosing "own" clears the CPF. On Ok, the CPF is validated and is required
 * only under proxy, giving a declarant CPF or an empty string. The user then picks a certificate
 * through TokenUtil. If one is picked, an ImportarPrePreenchidaWorker is created with a progress
 * panel whose cancel button is tied to it, and both are queued on the Swing event thread.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

import classes.TipoDeclaracao;

import jsignnet.crypto.X509CertificadoWrapper;

import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;
import serpro.ppgd.irpf.util.certificadodigital.TokenUtil;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.RetornoValidacao;

public class SubPainelDeclaracaoPrePreenchida extends JPanel
{
	/**
	 * Parent panel whose selected declaration type gates the Ok handler and is passed to the
	 * import.
	 */
	PainelCriarNovaDeclaracao painelCriarNovaDeclaracao;

	private static final long serialVersionUID = 1L;

	private JButton botaoOk;

	/**
	 * Holds both radio buttons so that selecting one deselects the other.
	 */
	private ButtonGroup grupoBotoes;
	/**
	 * Package-private, like painelCpf and radioProcuracao, so classes in this package can reach
	 * these widgets.
	 */
	JEditCPF campoCpf;
	private PainelAjuda painelInformacao;
	private JPanel painelOpcoes;
	private JLabel labelTitulo;
	private JLabel labelCpf;
	JPanel painelCpf;
	private JPanel painelTitulo;
	JRadioButton radioProcuracao;
	private JRadioButton radioPropria;

	public SubPainelDeclaracaoPrePreenchida(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao)
	{
		grupoBotoes = new ButtonGroup();
		painelTitulo = new JPanel();
		labelTitulo = new JLabel();
		painelInformacao = new PainelAjuda(Mensagens.getMensagem("info_prepreenchida"));
		painelOpcoes = new JPanel();
		radioPropria = new JRadioButton();
		radioProcuracao = new JRadioButton();
		painelCpf = new JPanel();
		campoCpf = new JEditCPF();
		labelCpf = new JLabel();
		botaoOk = new JButton();

		setBackground(new java.awt.Color(254, 254, 254));
		setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		painelTitulo.setBackground(new java.awt.Color(205, 224, 239));

		labelTitulo.setFont(FontesUtil.FONTE_MAIOR);
		labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
		labelTitulo.setText("Obter Declaração Pré-Preenchida");

		GroupLayout painelTituloLayout = new GroupLayout(painelTitulo);
		painelTitulo.setLayout(painelTituloLayout);
		painelTituloLayout.setHorizontalGroup(painelTituloLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelTituloLayout.createSequentialGroup().addContainerGap().addComponent(labelTitulo).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 504, Short.MAX_VALUE).addComponent(painelInformacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
		painelTituloLayout.setVerticalGroup(painelTituloLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTitulo, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE).addComponent(painelInformacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		painelOpcoes.setBackground(new Color(255, 255, 255));

		radioPropria.setBackground(new Color(255, 255, 255));
		grupoBotoes.add(radioPropria);
		radioPropria.setText("Declaração própria");
		// Each radio button gets its own item listener built with this panel; their events arrive
		// for both selection and deselection.
		radioPropria.addItemListener(new PrePreenchidaItemPrimario(this));

		radioProcuracao.setBackground(new Color(255, 255, 255));
		grupoBotoes.add(radioProcuracao);
		radioProcuracao.setText("Declaração por procuração");
		radioProcuracao.addItemListener(new PrePreenchidaItemSecundario(this));

		GroupLayout painelOpcoesLayout = new GroupLayout(painelOpcoes);
		painelOpcoes.setLayout(painelOpcoesLayout);
		painelOpcoesLayout.setHorizontalGroup(painelOpcoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelOpcoesLayout.createSequentialGroup().addContainerGap().addComponent(radioPropria).addGap(28, 28, 28).addComponent(radioProcuracao).addContainerGap(-1, Short.MAX_VALUE)));
		painelOpcoesLayout.setVerticalGroup(painelOpcoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, painelOpcoesLayout.createSequentialGroup().addContainerGap(-1, Short.MAX_VALUE).addGroup(painelOpcoesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(radioPropria).addComponent(radioProcuracao)).addGap(20, 20, 20)));

		painelCpf.setBackground(new Color(255, 255, 255));

		labelCpf.setForeground(new java.awt.Color(0, 74, 106));
		labelCpf.setText("CPF do declarante");

		GroupLayout painelCpfLayout = new GroupLayout(painelCpf);
		painelCpf.setLayout(painelCpfLayout);
		painelCpfLayout.setHorizontalGroup(painelCpfLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelCpfLayout.createSequentialGroup().addContainerGap().addGroup(painelCpfLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelCpf).addComponent(campoCpf, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)).addContainerGap(-1, Short.MAX_VALUE)));
		painelCpfLayout.setVerticalGroup(painelCpfLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelCpfLayout.createSequentialGroup().addContainerGap().addComponent(labelCpf).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(campoCpf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(-1, Short.MAX_VALUE)));

		botaoOk.setMnemonic('o');
		botaoOk.setText("Ok");
		botaoOk.addActionListener(new PrePreenchidaAcao(this));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(painelTitulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGap(49, 49, 49).addComponent(painelOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(painelCpf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(botaoOk, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(painelTitulo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(painelCpf, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(botaoOk, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).addContainerGap()).addComponent(painelOpcoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));

		this.painelCriarNovaDeclaracao = painelCriarNovaDeclaracao;

		// The CPF object starts with no owner and only a label. Both validators use ERRO severity,
		// and the second also receives this panel and the CPF itself; they run when the Ok handler
		// calls validar.
		CPF cpf = new CPF(null, "CPF do declarante");
		cpf.addValidador(new ValidadorDeclaracaoBase(RetornoValidacao.ERRO));
		cpf.addValidador(new NomeCampoCpfValidador(this, RetornoValidacao.ERRO, cpf));
		campoCpf.setInformacao(cpf);

		// Selecting after the listeners are attached means they receive the initial SELECTED
		// event, making "own declaration" the starting choice.
		radioPropria.setSelected(true);

	}

	/**
	 * Only SELECTED is handled; the paired radio's own SELECTED event covers the other direction.
	 * Clearing the CPF keeps a value typed under proxy from lingering once "own" is chosen.
	 */
	void radioPropriaItemStateChanged(ItemEvent evt)
	{
		if (evt.getStateChange() == ItemEvent.SELECTED)
		{
			painelCpf.setVisible(false);
			campoCpf.getInformacao().clear();
		}
	}

	/**
	 * Shows the panel again, but any earlier CPF was cleared when "own" was selected, so the user
	 * must type it anew.
	 */
	void radioProcuracaoItemStateChanged(ItemEvent evt)
	{
		if (evt.getStateChange() == ItemEvent.SELECTED)
		{
			painelCpf.setVisible(true);
		}
	}

	/**
	 * Package-private, so classes in this package can call it; with no declaration type selected
	 * the press is ignored.
	 */
	void botaoOkActionPerformed(ActionEvent evt)
	{
		if (painelCriarNovaDeclaracao.getTipoDeclaracaoSelecionada() != null)
		{
			// Validation always runs, but its result is consulted only for the proxy choice.
			campoCpf.getInformacao().validar();
			// O CPF do declarante só é exigido na declaração por procuração
			String cpfDeclarante;
			if (radioProcuracao.isSelected())
			{
				if (!campoCpf.getInformacao().isValido())
				{
					// The message shown is the first of the most severe validation results, so an
					// ERRO from either validator added in the constructor surfaces here.
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(campoCpf.getInformacao().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao()), "Erro", JOptionPane.ERROR_MESSAGE);
					campoCpf.getComponenteFoco().requestFocusInWindow();
					return;
				}
				cpfDeclarante = campoCpf.getInformacao().naoFormatado();
			}
			else
			{
				cpfDeclarante = "";
			}
			// importarDeclaracaoPrePreenchida only queues the work with invokeLater. The refresh
			// on the next line therefore runs once the import is scheduled, not when it ends, and
			// runs even when no certificate was chosen.
			importarDeclaracaoPrePreenchida(painelCriarNovaDeclaracao.getTipoDeclaracaoSelecionada(), cpfDeclarante);
			GerenciadorTelas.notifyDeclaracaoRefresh();
		}
	}

	/**
	 * Nothing happens when selecarCertificado returns null, for example when the user picks no
	 * certificate.
	 */
	private void importarDeclaracaoPrePreenchida(TipoDeclaracao tipo, String cpfDeclarante)
	{
		TokenUtil tokenUtil = new TokenUtil();
		X509CertificadoWrapper certificado = tokenUtil.selecionarCertificado();
		if (certificado != null)
		{
			// The progress bar is set indeterminate and the percent label is blanked, since this
			// panel shows no percentage.
			PainelDownloadAtualizacoes painelDownload = new PainelDownloadAtualizacoes("Importando Declaração Pré-Preenchida", Mensagens.carregarIcone("/icones/png20px/MN_prepreenchida.png"));
			painelDownload.getTransferLabel().setText("Importando...");
			painelDownload.getPercentLabel().setText("");
			painelDownload.getProgressBar().setIndeterminate(true);
			ImportarPrePreenchidaWorker tarefa = new ImportarPrePreenchidaWorker(this, cpfDeclarante, certificado, painelDownload, tipo);
			// The cancel button is bound to this specific task, so each import gets its own cancel
			// action.
			painelDownload.getCancelButton().addActionListener(new CancelarWorkerAcao(this, tarefa));
			// invokeLater runs queued tasks in order on the event thread, so the progress panel is
			// shown before the worker is started on the next line.
			SwingUtilities.invokeLater(new ExibirAtualizacoesRunnable(this, painelDownload));
			SwingUtilities.invokeLater(new ExecutarWorkerRunnable(this, tarefa));
		}
	}

}
