/*
 * Builds a panel where the user types a CPF and a name and, on Ok, creates a blank declaration for
 * them. The constructor lays out the widgets and then binds both fields to the CPF and name
 * objects of a fresh IdentificadorDeclaracao. botaoOkActionPerformed reads the declaration type
 * chosen in the parent PainelCriarNovaDeclaracao and fills the identifier. It then validates it,
 * rejects a CPF that already has a declaration, and creates one. An AJUSTE declaration next shows
 * a tax-regime dialog, while any other type is opened at once.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.Mensagens;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import classes.TipoDeclaracao;

import serpro.ppgd.cacheni.CacheNI;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

public class SubPainelDeclaracaoEmBranco extends JPanel
{
	/**
	 * Parent panel that supplies the declaration type; the Ok handler does nothing while it
	 * reports none selected.
	 */
	PainelCriarNovaDeclaracao painelCriarNovaDeclaracao;

	/**
	 * Created once per panel, so every Ok press works on this same object with whatever the fields
	 * hold at that moment.
	 */
	IdentificadorDeclaracao identificador;

	private JButton botaoOk;

	JEditCPF campoCpf;
	JEditAlfa campoNome;
	private JLabel labelTitulo;
	private JLabel labelCpf;
	private JLabel labelNome;
	private JPanel painelTitulo;

	public SubPainelDeclaracaoEmBranco(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao)
	{
		painelTitulo = new JPanel();
		labelTitulo = new JLabel();
		labelCpf = new JLabel();
		campoCpf = new JEditCPF();
		labelNome = new JLabel();
		campoNome = new JEditAlfa();
		botaoOk = new JButton();

		setBackground(new java.awt.Color(254, 254, 254));
		setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		painelTitulo.setBackground(new java.awt.Color(205, 224, 239));

		labelTitulo.setFont(FontesUtil.FONTE_MAIOR);
		labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
		labelTitulo.setText("Criar Declaração em Branco");

		GroupLayout painelTituloLayout = new GroupLayout(painelTitulo);
		painelTitulo.setLayout(painelTituloLayout);
		painelTituloLayout.setHorizontalGroup(painelTituloLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelTituloLayout.createSequentialGroup().addContainerGap().addComponent(labelTitulo).addContainerGap(-1, Short.MAX_VALUE)));
		painelTituloLayout.setVerticalGroup(painelTituloLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelTitulo, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE));

		labelCpf.setForeground(new java.awt.Color(0, 74, 106));
		labelCpf.setText("CPF");

		labelNome.setForeground(new java.awt.Color(0, 74, 106));
		labelNome.setText("Nome");

		botaoOk.setMnemonic('o');
		botaoOk.setText("Ok");
		botaoOk.addActionListener(new EmBrancoAcao(this));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(painelTitulo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(layout.createSequentialGroup().addGap(44, 44, 44).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelCpf).addComponent(campoCpf, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(labelNome).addGap(0, 0, Short.MAX_VALUE)).addGroup(layout.createSequentialGroup().addComponent(campoNome, GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE).addGap(18, 18, 18).addComponent(botaoOk, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(painelTitulo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelCpf).addComponent(labelNome)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(campoCpf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(campoNome, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(botaoOk, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))).addGap(0, 14, Short.MAX_VALUE)));

		// The parent is stored only after the layout is built, and nothing before the Ok handler
		// reads it.
		this.painelCriarNovaDeclaracao = painelCriarNovaDeclaracao;
		identificador = new IdentificadorDeclaracao();
		// The Ok handler later validates these same CPF and name objects through identificador,
		// not through the widgets.
		campoCpf.setInformacao(identificador.getCpf());
		campoNome.setInformacao(identificador.getNome());

		CacheNI.getInstancia().registrarCacheCampoNI(this);
	}

	/**
	 * Package-private, so classes in this package can call it. Each failed check shows an error
	 * dialog over the main window, moves focus to the field at fault and returns before anything
	 * is created.
	 */
	void botaoOkActionPerformed(ActionEvent evt)
	{
		TipoDeclaracao tipo = painelCriarNovaDeclaracao.getTipoDeclaracaoSelecionada();
		if (tipo != null)
		{
			// The type, receipt and new-declaration flag are written before validation, so they
			// stay on the identifier even when a later check rejects the input.
			identificador.getTipoDeclaracaoAES().setConteudo(tipo.getCodigo());
			// Declaração nova, ainda sem recibo de transmissão
			identificador.getNumReciboTransmitido().setConteudo("0000000000");
			identificador.getInNovaDeclaracao().setConteudo(Logico.SIM);
			// Both validations run before the checks below, so isVazio and isValido reflect the
			// current field contents.
			identificador.getCpf().validar();
			identificador.getNome().validar();

			// Emptiness is tested before validity, so a blank CPF gets the dedicated cpf_branco
			// message rather than the generic invalid one.
			if (identificador.getCpf().isVazio())
			{
				JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens.getMensagem("cpf_branco")), "Erro", JOptionPane.ERROR_MESSAGE);
				campoCpf.getComponenteFoco().requestFocusInWindow();
				return;
			}
			if (!identificador.getCpf().isValido())
			{
				JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens.getMensagem("cpf_invalido")), "Erro", JOptionPane.ERROR_MESSAGE);
				campoCpf.getComponenteFoco().requestFocusInWindow();
				return;
			}
			if (identificador.getNome().isVazio())
			{
				JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens.getMensagem("nome_branco")), "Erro", JOptionPane.ERROR_MESSAGE);
				campoNome.getComponenteFoco().requestFocusInWindow();
				return;
			}
			if (!identificador.getNome().isValido())
			{
				// Unlike the CPF checks, the name error text comes from the most severe result
				// that the name's own validators produced.
				JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(identificador.getNome().getRetornoTodasValidacoes().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao()), "Erro", JOptionPane.ERROR_MESSAGE);
				campoNome.getComponenteFoco().requestFocusInWindow();
				return;
			}
			// The lookup uses the unformatted CPF with the same receipt value written above, so it
			// blocks a second blank declaration for that CPF.
			if (IRPFFacade.existeDeclaracao(identificador.getCpf().naoFormatado(), "0000000000"))
			{
				JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), new JLabel(Mensagens.getMensagem("existe_cpf")), "Erro", JOptionPane.ERROR_MESSAGE);
				campoCpf.getComponenteFoco().requestFocusInWindow();
				return;
			}

			// Creation is reached only after every check above has passed.
			IRPFFacade.criarDeclaracao(identificador);

			// For AJUSTE the method returns after showing the regime panel and does not call
			// abrirDeclaracao itself.
			if (tipo.equals(TipoDeclaracao.AJUSTE))
			{
				Mensagens.exibirDialogo(new PainelInformaRegimeTributacao(identificador), true, "Atenção", false);
				return;
			}

			// Other types are opened directly, and a HashInvalidoException is handed to
			// GerenciadorTelas rather than propagated.
			try
			{
				GerenciadorTelas.abrirDeclaracao(identificador, true);
			}
			catch (HashInvalidoException e)
			{
				GerenciadorTelas.tratarHashInvalido(e);
			}
		}
	}
}
