/*
 * Edits the bank account that receives a declaration's refund: bank, agency, account number, check
 * digit (DV) and, for bank code 104, an operation code. It also shows the taxpayer's CPF, name,
 * refund amount and effective rate. The constructor builds and lays out the widgets and binds each
 * edit field to the matching object of the declaration's tax calculation. It then wires three
 * listeners. Choosing a bank toggles the operation field and the DV length, choosing a
 * pre-registered account fills every field through preencherConta, and any change to the
 * declaration's bank code refreshes the notice panel and the account mask through
 * atualizarAvisoBanco. Ok commits every field with setarCampo, sets resultado to 1 and hides the
 * enclosing JDialog; Cancel only hides it.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ControleModoImpressao;
import classes.ContasCadastradas;
import classes.DarfArquivoService;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteComboBox;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCPF;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Observador;

public class PainelDadosRestituicao extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays -1 unless Ok is pressed, which sets it to 1; Cancel never changes it.
	 */
	public int resultado = -1;

	/**
	 * Assigned only partway through the constructor, so code that runs earlier in the constructor
	 * uses the parameter instead.
	 */
	DeclaracaoIRPF declaracao = null;

	private JButton botaoAjuda;
	private JButton botaoCancelar;
	private JButton botaoOk;
	/**
	 * Auto-complete combo listing the pre-registered accounts taken from the declaration's assets;
	 * picking one copies its data into the bank fields.
	 */
	JAutoCompleteEditCPF comboContasCadastradas;
	JEditMascara campoAgencia;
	JAutoCompleteEditCodigo campoBanco;
	JEditAlfa campoDvConta;
	JEditMascara campoConta;
	JEditAlfa campoOperacao;
	private JLabel labelInstrucaoBanco;
	private JLabel labelBanco;
	private JLabel labelInstrucaoAgencia;
	private JLabel labelAgencia;
	private JLabel labelConta;
	private JLabel labelInstrucaoConta;
	private JLabel labelDv;
	private JPanel painelBotoes;
	private JSeparator separador;
	private JLabel labelAliquota;
	private JLabel labelCpf;
	private JLabel labelContasCadastradas;
	private JLabel labelRestituicao;
	/**
	 * Notice panel beside the DV field that explains how to fill in the account for some bank
	 * codes; its text and visibility are set by the constructor and atualizarAvisoBanco.
	 */
	PainelAjuda avisoContaCredito;
	private JLabel labelNome;
	JLabel labelOperacao;

	/**
	 * Constriutor da classe.
	 */
	public PainelDadosRestituicao(DeclaracaoIRPF declaracao) {
		labelBanco = new JLabel();
		labelCpf = new JLabel();
		labelInstrucaoBanco = new JLabel();
		campoAgencia = new JEditMascara();
		labelAliquota = new JLabel();
		labelNome = new JLabel();
		campoDvConta = new JEditAlfa();
		labelConta = new JLabel();
		campoConta = new JEditMascara();
		labelAgencia = new JLabel();
		campoBanco = new JAutoCompleteEditCodigo();
		labelDv = new JLabel();
		labelRestituicao = new JLabel();
		labelInstrucaoAgencia = new JLabel();
		labelInstrucaoConta = new JLabel();
		campoOperacao = new JEditAlfa();
		labelOperacao = new JLabel();
		painelBotoes = new JPanel();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		botaoAjuda = new JButton();
		// Starts with the same credit message that atualizarAvisoBanco shows for code 104, so the
		// panel has text before the first refresh.
		avisoContaCredito = new PainelAjuda(Mensagens.getMensagem("msg_informacao_conta_caixa_credito", new String[] { "crédito" }));
		labelContasCadastradas = new JLabel();
		comboContasCadastradas = new JAutoCompleteEditCPF();
		separador = new JSeparator();

		setBackground(new java.awt.Color(241, 245, 249));

		labelBanco.setHorizontalAlignment(SwingConstants.LEFT);
		labelBanco.setText("<HTML>Banco</HTML>");

		labelCpf.setText("CPF: 999.999.999-99");

		labelInstrucaoBanco.setText("<HTML>Informe o código do banco (3 algarismos)</HTML>");
		labelInstrucaoBanco.setVerticalAlignment(SwingConstants.BOTTOM);

		// Digits and spaces are accepted in the four-position mask; the focus listener below cuts
		// the agency at the first space.
		campoAgencia.setCaracteresValidos("0123456789 ");
		campoAgencia.setMascara("****");

		labelAliquota.setHorizontalAlignment(SwingConstants.LEFT);
		labelAliquota.setText("Alíquota Efetiva:  100,00 %");

		labelNome.setText("Nome: Contribuinte de Testes Com Sobrenomes Grande Demais da Comta");

		// Default DV length; ajustarCampoDv lowers it to 1 for the banks returned by
		// CalculoImposto.getBancosDebito and sets it back to 2 for the others.
		campoDvConta.setMaxChars(2);

		labelConta.setHorizontalAlignment(SwingConstants.LEFT);
		labelConta.setText("<HTML>Nº da conta</HTML>");

		campoConta.setCaracteresValidos("0123456789 ");
		// Thirteen positions is the default account mask; atualizarAvisoBanco may replace it with
		// one sized to the bank's digit count, and falls back to this one on error.
		campoConta.setMascara("*************");

		labelAgencia.setHorizontalAlignment(SwingConstants.LEFT);
		labelAgencia.setText("<HTML>Agência (sem DV)</HTML>");

		labelDv.setHorizontalAlignment(SwingConstants.LEFT);
		labelDv.setText("<HTML>DV</HTML>");

		labelRestituicao.setHorizontalAlignment(SwingConstants.LEFT);
		labelRestituicao.setText("Imposto a Restituir:  R$ 99.999.999.999,99");

		labelInstrucaoAgencia.setHorizontalAlignment(SwingConstants.LEFT);
		labelInstrucaoAgencia.setText("<HTML><P>Informe o código da agência onde deseja receber sua restituição, SEM o dígito verificador, caso este exista.</P><P><br><b>Exemplo:</b><br>1234-5, sendo 1234 o código da agência e 5 o dígito verificador.</P><P>Neste caso, informe, no campo da agência 1234 e não inclua o dígito verificador.</P></HTML>");


		labelInstrucaoConta.setHorizontalAlignment(SwingConstants.LEFT);
		labelInstrucaoConta.setText("<HTML>Para autorizar o crédito automático na conta bancária, informe o nº da conta para crédito, inclusive o DV, se houver<BR> <br><b>Exemplo:</b><br>5678-9, sendo 5678 o número da conta e 9 o dígito verificador. Neste caso, informe no campo Nº da conta  5678 e, no campo DV, 9.</HTML>");

		// Operation code accepts up to three characters and is visible only while the bank code is
		// 104.
		campoOperacao.setMaxChars(3);

		labelOperacao.setHorizontalAlignment(SwingConstants.LEFT);
		labelOperacao.setText("<HTML>Operação</HTML>");

		painelBotoes.setBackground(new java.awt.Color(241, 245, 249));

		botaoOk.setMnemonic('o');
		botaoOk.setText("Ok");
		botaoOk.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				botaoOkActionPerformed(evt);
			}
		});

		botaoCancelar.setMnemonic('c');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				botaoCancelarActionPerformed(evt);
			}
		});

		botaoAjuda.setMnemonic('a');
		botaoAjuda.setText("Ajuda");

		GroupLayout layoutBotoes = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(layoutBotoes);
		// Ok is fixed at 82 px, but the horizontal linkSize right after gives the three buttons
		// the width of the widest one.
		layoutBotoes.setHorizontalGroup(layoutBotoes.createParallelGroup(GroupLayout.LEADING).add(layoutBotoes.createSequentialGroup().addContainerGap().add(botaoOk, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(botaoCancelar).addPreferredGap(LayoutStyle.RELATED).add(botaoAjuda).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		layoutBotoes.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoOk }, GroupLayout.HORIZONTAL);
		layoutBotoes.setVerticalGroup(layoutBotoes.createParallelGroup(GroupLayout.LEADING).add(layoutBotoes.createSequentialGroup().addContainerGap().add(layoutBotoes.createParallelGroup(GroupLayout.BASELINE).add(botaoOk).add(botaoCancelar).add(botaoAjuda)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Also gives the three buttons one common height, so they line up in the baseline row.
		layoutBotoes.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoOk }, GroupLayout.VERTICAL);

		labelContasCadastradas.setFont(FontesUtil.FONTE_NORMAL);
		labelContasCadastradas.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelContasCadastradas.setText("Contas pré-cadastradas");

		GroupLayout layoutPainel = new GroupLayout(this);
		this.setLayout(layoutPainel);
		// Labels share one column and the inputs sit in a second one. The bank and
		// pre-registered-account inputs are fixed at 450 px, and agency, account, DV and operation
		// get their own fixed widths. The instruction texts and button bar are indented by 87 px
		// below them.
		layoutPainel.setHorizontalGroup(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(layoutPainel.createSequentialGroup().addContainerGap().add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, separador).add(layoutPainel.createSequentialGroup().add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, labelInstrucaoBanco).add(layoutPainel.createSequentialGroup().add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(layoutPainel.createSequentialGroup().add(labelRestituicao).add(36, 36, 36).add(labelAliquota)).add(layoutPainel.createSequentialGroup().add(labelCpf).add(18, 18, 18).add(labelNome)).add(layoutPainel.createSequentialGroup().add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(labelAgencia, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(labelConta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(labelBanco, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(labelContasCadastradas, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(campoBanco, GroupLayout.PREFERRED_SIZE, 450, GroupLayout.PREFERRED_SIZE).add(layoutPainel.createSequentialGroup().add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(campoConta, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE).add(campoAgencia, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(layoutPainel.createSequentialGroup().add(labelDv, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(campoDvConta, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(avisoContaCredito, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).add(layoutPainel.createSequentialGroup().add(labelOperacao, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE).add(3, 3, 3).add(campoOperacao, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)))).add(comboContasCadastradas, GroupLayout.PREFERRED_SIZE, 450, GroupLayout.PREFERRED_SIZE))).add(layoutPainel.createSequentialGroup().add(87, 87, 87).add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(labelInstrucaoConta, GroupLayout.PREFERRED_SIZE, 486, GroupLayout.PREFERRED_SIZE).add(labelInstrucaoAgencia, GroupLayout.PREFERRED_SIZE, 447, GroupLayout.PREFERRED_SIZE).add(layoutPainel.createSequentialGroup().add(86, 86, 86).add(painelBotoes, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))))).add(0, 7, Short.MAX_VALUE))).addContainerGap()))));
		// Top to bottom: CPF and name, refund and rate, bank hint, pre-registered accounts,
		// separator, bank, agency with operation, then account with DV and notice, instructions
		// and buttons.
		layoutPainel.setVerticalGroup(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, layoutPainel.createSequentialGroup().add(22, 22, 22).add(layoutPainel.createParallelGroup(GroupLayout.BASELINE).add(labelCpf).add(labelNome)).addPreferredGap(LayoutStyle.UNRELATED).add(layoutPainel.createParallelGroup(GroupLayout.BASELINE).add(labelRestituicao, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE).add(labelAliquota, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(labelInstrucaoBanco, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, comboContasCadastradas, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(GroupLayout.TRAILING, labelContasCadastradas)).add(15, 15, 15).add(separador, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(layoutPainel.createParallelGroup(GroupLayout.LEADING, false).add(labelBanco).add(campoBanco, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.UNRELATED).add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(layoutPainel.createParallelGroup(GroupLayout.BASELINE).add(labelAgencia, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE).add(campoAgencia, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).add(layoutPainel.createParallelGroup(GroupLayout.BASELINE).add(labelOperacao, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE).add(campoOperacao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.RELATED).add(layoutPainel.createParallelGroup(GroupLayout.LEADING).add(labelConta, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE).add(layoutPainel.createParallelGroup(GroupLayout.BASELINE).add(campoConta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(labelDv, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE).add(campoDvConta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).add(avisoContaCredito, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18).add(labelInstrucaoAgencia, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(labelInstrucaoConta, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(painelBotoes, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addContainerGap(92, Short.MAX_VALUE)));

		campoAgencia.getAccessibleContext().setAccessibleName("Código da agência sem dígito verificador");
		campoDvConta.getAccessibleContext().setAccessibleName("Dígito verificador");
		campoConta.getAccessibleContext().setAccessibleName("Número da conta");

		// Sets the initial operation visibility from the code already stored in the declaration;
		// from then on the bank combo's item listener keeps it in step with the user's choice.
		if (declaracao.getResumo().getCalculoImposto().getBanco().naoFormatado().equals("104")) {
			//Coloca o componente operação visível
			labelOperacao.setVisible(true);
			campoOperacao.setVisible(true);
		} else {
			//Coloca o componente operação invisível
			labelOperacao.setVisible(false);
			campoOperacao.setVisible(false);
		}

		// Exibe as contas pré-cadastradas somente quando houver alguma
		if (!ContasCadastradas.obterContas(declaracao.getBens(), false).isEmpty()) {
			labelContasCadastradas.setVisible(true);
			comboContasCadastradas.setVisible(true);
			separador.setVisible(true);
		} else {
			labelContasCadastradas.setVisible(false);
			comboContasCadastradas.setVisible(false);
			separador.setVisible(false);
		}

		// Both the panel and the Ajuda button point to the same help topic, so context help and
		// the button open the same page.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Resumo da Declaração/Informações Bancárias");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Fichas da Declaração/Resumo da Declaração/Informações Bancárias");

		this.declaracao = declaracao;

		// Kept final so the observer registered below can refresh the notice from the
		// declaration's own bank code object.
		final Codigo banco = declaracao.getResumo().getCalculoImposto().getBanco();

		// armazena componente do campoBanco
		final JComboBox comboBoxBanco = (JComboBox) this.campoBanco.getComponenteEditor();

		// atualiza o campo Operação e o DV conforme o banco selecionado
		comboBoxBanco.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only SELECTED events are handled, so the DESELECTED event that comes with every
				// change is ignored. A selected item that is not an ElementoTabela, such as typed
				// text, is also skipped. Column 0 of the element holds the bank code.
				if (e.getStateChange() == ItemEvent.SELECTED && comboBoxBanco.getSelectedItem() instanceof ElementoTabela) {
					String codigoBanco = ((ElementoTabela) comboBoxBanco.getSelectedItem()).getConteudo(0);
					// Example: selecting code 104 shows the operation label and field, and any
					// other code hides both; the DV length is then adjusted for the same code.
					boolean exibeOperacao = "104".equals(codigoBanco);
					labelOperacao.setVisible(exibeOperacao);
					campoOperacao.setVisible(exibeOperacao);
					ajustarCampoDv(codigoBanco);
				}
			}
		});

		// armazena componente do comboContasCadastradas
		final JComboBox comboBoxContas = (JComboBox) this.comboContasCadastradas.getComponenteEditor();

		// preenche os dados bancários com a conta pré-cadastrada escolhida
		comboBoxContas.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Element columns 0 to 5 are read in the order preencherConta expects: bank code,
				// agency, account, DV, bank name and operation.
				if (e.getStateChange() == ItemEvent.SELECTED && comboBoxContas.getSelectedItem() instanceof ElementoTabela) {
					ElementoTabela contaSelecionada = (ElementoTabela) comboBoxContas.getSelectedItem();
					preencherConta(contaSelecionada.getConteudo(0), contaSelecionada.getConteudo(1), contaSelecionada.getConteudo(2),
							contaSelecionada.getConteudo(3), contaSelecionada.getConteudo(4), contaSelecionada.getConteudo(5));
				}
			}
		});

		// setInformacao ties each field to the calculation object it edits. The values typed here
		// become final only when Ok calls setarCampo.
		this.campoBanco.setInformacao(this.declaracao.getResumo().getCalculoImposto().getBanco());
		this.campoAgencia.setInformacao(this.declaracao.getResumo().getCalculoImposto().getAgencia());
		this.campoConta.setInformacao(this.declaracao.getResumo().getCalculoImposto().getContaCredito());
		this.campoOperacao.setInformacao(this.declaracao.getResumo().getCalculoImposto().getOperacao());
		this.campoDvConta.setInformacao(this.declaracao.getResumo().getCalculoImposto().getDvContaCredito());
		// The values are wrapped in HTML so that only the caption text appears in bold.
		labelRestituicao.setText("<html><b>Imposto a Restituir:</b>  R$ " + this.declaracao.getResumo().getCalculoImposto().getImpostoRestituir().formatado() + "</html>");
		labelAliquota.setText("<html><b>Alíquota Efetiva:</b>  " + this.declaracao.getResumo().getCalculoImposto().getAliquotaEfetiva().formatado() + "%</html>");
		labelCpf.setText("<html><b>CPF:</b> " + this.declaracao.getIdentificadorDeclaracao().getCpf().formatado() + "</html>");
		labelNome.setText("<html><b>Nome:</b> " + this.declaracao.getIdentificadorDeclaracao().getNome().formatado() + "</html>");

		// Replaces the forward traversal keys of the three buttons with plain Tab alone.
		final HashSet teclas = new HashSet();
		teclas.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));

		botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclas);
		botaoCancelar.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclas);
		botaoAjuda.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclas);

		campoAgencia.getComponenteFoco().addFocusListener(new FocusListener() {

			public void focusGained(FocusEvent e) {
			}

			public void focusLost(FocusEvent e) {
				// Example: an agency entered as "12 3" becomes "12" when focus leaves, so a gap
				// from the mask never leaves text after it.
				String conteudo = campoAgencia.getConteudo().toString();
				if (conteudo.indexOf(' ') != -1) {
					conteudo = conteudo.substring(0, conteudo.indexOf(' '));
					campoAgencia.setConteudo(conteudo);
				}
			}
		});

		// Escutador do campo Banco
		// Caso o banco altere o valor da informação o método será acionado
		banco.addObservador(new Observador() {

			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				atualizarAvisoBanco(banco);
			}

		});

		// Exibe o painel de aviso somente para o banco 104
		avisoContaCredito.setVisible(banco.formatado().equals("104"));

		// Applies the DV length rule to the stored bank before the user changes anything; after
		// that, the bank combo's item listener reapplies it.
		ajustarCampoDv(banco.naoFormatado());

		// Atualiza o conteúdo do painel de aviso
		atualizarAvisoBanco(banco);

		// Adiciona as contas pré-cadastradas no comboBox
		this.comboContasCadastradas.setDados(ContasCadastradas.obterContas(declaracao.getBens(), false));
	}

	// Geração de mensagens para a tela de Informações Bancárias
	// referente aos bancos de débito
	private void atualizarAvisoBanco(Codigo codigo) {
		// contextualização
		boolean temCreditoRestituir = declaracao.getResumo().getCalculoImposto().getImpostoRestituir().comparacao(">", "0,00");
		String codigoTexto = codigo.naoFormatado();
		boolean temVisao = temCreditoRestituir && CalculoImposto.getBancosDebito().contains(codigoTexto);
		// visualização
		if (temVisao) {
			try {
				// gera a mascara para preenchimento do campo com base na
				// quantidade de digitos do banco
				String digitos = codigo.getConteudoAtual(6);
				avisoContaCredito.setVisible(true);
				// Codes 104, 399 and 070 each get their own message key; any other bank in the
				// list gets the generic message with its digit count filled in.
				if ("104".equals(codigoTexto)) {
					avisoContaCredito.setMensagem(Mensagens.getMensagem("msg_informacao_conta_caixa_credito", new String[] { "crédito" }));
				} else if ("399".equals(codigoTexto)) {
					avisoContaCredito.setMensagem(Mensagens.getMensagem("msg_informacao_conta_hsbc", new String[] { "crédito" }));
				} else if ("070".equals(codigoTexto)) {
					avisoContaCredito.setMensagem(Mensagens.getMensagem("msg_informacao_conta_caixa_brb", new String[] { "crédito" }));
				} else {
					avisoContaCredito.setMensagem(Mensagens.getMensagem("msg_informacao_digitos_conta", new String[] { "crédito", digitos }));
				}

				// Example: a digit count of "8" gives the mask "********", so at most eight
				// account digits can be typed.
				campoConta.setMascara(ControleModoImpressao.repetir("*", Integer.parseInt(digitos)));
			} catch (Exception e) {
				// Any failure, such as a missing or non-numeric digit count, hides the notice and
				// restores the 13-position default mask.
				avisoContaCredito.setVisible(false);
				campoConta.setMascara("*************");
			}
		}
	}

	/**
	 * Banks in the getBancosDebito list allow a one-character DV, and a longer value already
	 * present is cut to its first character. Example: "12" becomes "1". All other banks allow two
	 * characters, and the current value is kept.
	 */
	private void ajustarCampoDv(String codigo) {
		String conteudo = campoDvConta.getConteudo().toString();
		if (CalculoImposto.getBancosDebito().contains(codigo)) {
			this.campoDvConta.setMaxChars(1);
			if (conteudo != null && conteudo.trim().length() > 1)
				this.campoDvConta.setConteudo(conteudo.substring(0, 1));
		} else {
			this.campoDvConta.setMaxChars(2);
		}
	}

	// Preenche os campos bancários com os dados de uma conta pré-cadastrada
	private void preencherConta(String codigoBanco, String agencia, String conta, String dv, String nomeBanco, String operacao) {
		// Writes the operation straight into the declaration's calculation, then sets the bank's
		// content before selecting it in the combo.
		declaracao.getResumo().getCalculoImposto().getOperacao().setConteudo(operacao);
		campoBanco.getInformacao().setConteudo(codigoBanco);
		// Builds an element holding only code and name so the combo can show the chosen bank. When
		// the selection changes, the bank item listener adjusts the operation field and DV length.
		ElementoTabela elementoBanco = new ElementoTabela();
		elementoBanco.setConteudo(0, codigoBanco);
		elementoBanco.setConteudo(1, nomeBanco);
		((JAutoCompleteComboBox) campoBanco.getComponenteEditor()).setSelectedItem(elementoBanco);
		// Agency, account, DV and operation are written to the objects bound to the fields, so the
		// edits show without going through the widgets.
		campoAgencia.getInformacao().setConteudo(agencia);
		campoConta.getInformacao().setConteudo(conta);
		campoDvConta.getInformacao().setConteudo(dv);
		campoOperacao.getInformacao().setConteudo(operacao);
		((JComboBox) comboContasCadastradas.getComponenteEditor()).setSelectedIndex(-1);
	}

	/**
	 * Hides the root dialog without calling setarCampo on any field, and resultado keeps its
	 * previous value. The root must be a JDialog, or the cast fails.
	 */
	private void botaoCancelarActionPerformed(java.awt.event.ActionEvent evt) {

		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

	/**
	 * Commits each of the five fields with setarCampo, bank first, then hides the root dialog;
	 * like Cancel, it needs a JDialog as the root.
	 */
	private void botaoOkActionPerformed(java.awt.event.ActionEvent evt) {

		// indica que o usuário confirmou os dados
		this.resultado = 1;
		campoBanco.setarCampo();
		campoAgencia.setarCampo();
		campoConta.setarCampo();
		campoDvConta.setarCampo();
		campoOperacao.setarCampo();
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
}
