/*
 * Builds a white panel that shows one imported alimony payment (beneficiary CPF, name, amount paid
 * and 13th-salary amount). When needed, it also lets the user pick a matching alimentando and
 * choose the type of alimony. The constructor builds the widgets and fills the summary labels from
 * the ItemPagamento. It then either wires the alimentando combo, for a payment without CPF, or
 * copies the matched alimentando's CPF, name and residence code into the payment. Last, it decides
 * whether the payment can be imported, showing a red note and calling setImportar(false) when it
 * cannot, and whether the Judicial/Separação radio panel stays visible.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import classes.Mensagens;
import classes.ContasCadastradas;

import java.awt.Color;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditAlfa;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.ElementoTabela;

public class PainelItemPensaoAlimenticia extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Payment shown by this panel; the panel writes its import flag, its selected CPF and name,
	 * and its residence code.
	 */
	ItemPagamento pagamento;
	/**
	 * Alimentandos offered in the combo; assigned only when the payment has no CPF, otherwise it
	 * stays null.
	 */
	private List<ElementoTabela> alimentandos;
	/**
	 * Makes the two alimony-type radios mutually exclusive; neither radio is selected at start.
	 */
	ButtonGroup grupoRadio;

	JAutoCompleteEditAlfa campoAlimentando;

	private JLabel labelValorDecimoTerceiro;
	private JLabel labelCpf;
	private JLabel labelNome;
	private JLabel labelObservacao;
	JLabel labelSelecioneAlimentando;
	private JLabel labelSeparador;
	JLabel labelTipoPensao;
	private JLabel labelValorPago;
	JPanel painelAlimentando;
	JPanel painelTipoPensao;
	JRadioButton radioSeparacao;
	JRadioButton radioJudicial;

	public PainelItemPensaoAlimenticia(ItemPagamento pagamento, boolean ocultaSeparador)
	{
		this.pagamento = pagamento;
		// Must come before initComponents, which calls grupoRadio.add and would throw a
		// NullPointerException on a null group.
		this.grupoRadio = new ButtonGroup();
		initComponents();

		getTexts(ocultaSeparador);
		// Runs before getValidaPainelVisivel because it copies the matched alimentando's residence
		// code into pagamento.getTipoResidencia, which that method then tests to decide whether to
		// hide the alimony-type panel.
		getSelecionaAlimentandos();
		getValidaPainelVisivel();
	}

	/**
	 * Replaces the placeholder texts set in initComponents with HTML labels, each made of a bold
	 * caption followed by the formatted value taken from the payment.
	 */
	private void getTexts(boolean ocultaSeparador)
	{
		// The separator is a bordered label drawn under the item; passing true hides it.
		this.labelSeparador.setVisible(!ocultaSeparador);
		this.labelCpf.setText("<html><b>CPF do Alimentando:</b> " + this.pagamento.getCpfBeneficiario().formatado() + "</html>");
		this.labelNome.setText("<html><b>Nome do Alimentando:</b> " + this.pagamento.getNomeBeneficiario().formatado() + "</html>");
		this.labelValorPago.setText("<html><b>Valor Pago:</b> R$ " + this.pagamento.getValorPago().formatado() + "</html>");
		this.labelValorDecimoTerceiro.setText("<html><b>13º salário:</b> R$ " + this.pagamento.getValorDecimoTerceiro().formatado() + "</html>");
	}

	/**
	 * Hides the alimony-type panel in three cases: a non-import message exists, the payment has no
	 * CPF, or its residence code is "2". Otherwise the panel keeps the default visibility of a
	 * JPanel, so the user can pick Judicial or Separação.
	 */
	private void getValidaPainelVisivel()
	{
		String mensagem = null;
		// A non-null message means the payment cannot be imported. The red note shows that message
		// in place of its default text, and the payment is flagged not to import.
		if ((mensagem = getMensagemNaoImportacao()) != null)
		{
			this.labelObservacao.setVisible(true);
			this.labelObservacao.setText(mensagem);
			this.pagamento.setImportar(false);
		}
		else
		{
			this.labelObservacao.setVisible(false);
		}
		
		// Added before the early returns below, so the radios are wired even when the panel that
		// holds them is hidden.
		this.radioJudicial.addChangeListener(new ListenerPensaoJudicial(this));
		this.radioSeparacao.addChangeListener(new ListenerPensaoSeparacaoDivorcio(this));
		
		if(this.getMensagemNaoImportacao() != null)
		{
			this.painelTipoPensao.setVisible(false);
			return;
		}
		
		// Without a beneficiary CPF the type panel stays hidden, even when there are alimentandos
		// to choose from in the combo.
		if(this.pagamento.getCpfBeneficiario().isVazio())
		{
			this.painelTipoPensao.setVisible(false);
			return;
		}
		
		// Holds the residence code copied in getSelecionaAlimentandos; "2" is the same code that
		// getMensagemNaoImportacao rejects.
		if(this.pagamento.getTipoResidencia().naoFormatado().equals("2"))
		{
			this.painelTipoPensao.setVisible(false);
		}
		
	}

	/**
	 * Returns why the payment cannot be imported, or null when it can. Without CPF, it fails only
	 * if ContasCadastradas lists no alimentandos. With a CPF, it fails when the CPF is not among
	 * the declaration's alimentandos, or when it is found with residence code "2". Example: a CPF
	 * that is found, with any other code, gives null.
	 */
	private String getMensagemNaoImportacao()
	{
		String mensagem = null;
		if (this.pagamento.getCpfBeneficiario().isVazio())
		{
			if (ContasCadastradas.listarAlimentandos().size() == 0)
			{
				mensagem = Mensagens.getMensagem("nao_importar_pensao_sem_alimentando_correspondente");
			}
		}
		else
		{
			// Both lookups take the unformatted CPF.
			if (GerenciadorTelas.getDeclaracao().getAlimentandos().isExisteCPF(this.pagamento.getCpfBeneficiario().naoFormatado()))
			{
				// The result of getAlimentandoByCpf is used without a null check, relying on
				// isExisteCPF having just found this CPF.
				if ( GerenciadorTelas.getDeclaracao().getAlimentandos().
						getAlimentandoByCpf(this.pagamento.getCpfBeneficiario().naoFormatado()).
						getResidente().naoFormatado().equals("2")){
					mensagem = Mensagens.getMensagem("nao_importar_pensao_alimentando_sem_residencia");
				}
			}
			else
			{
				
				mensagem = Mensagens.getMensagem("nao_importar_pensao_sem_alimentando_correspondente");
			}
		}
		return mensagem;
	}


	/**
	 * For a payment without CPF, registers the selection observer and listener and shows the
	 * chooser only when at least one alimentando exists. For a payment with a CPF, hides the
	 * chooser and, if the declaration has that alimentando, copies its CPF, name and residence
	 * code into the payment.
	 */
	private void getSelecionaAlimentandos()
	{
		if (this.pagamento.getCpfBeneficiario().isVazio())
		{
			// The observer and the item listener both receive this panel. The cast expects the
			// editor component to be a JComboBox and throws a ClassCastException otherwise.
			this.campoAlimentando.getInformacao().addObservador(new ObservadorBeneficiarioPensao(this));
			((JComboBox) this.campoAlimentando.getComponenteEditor()).addItemListener(new ListenerTipoPensaoAlimenticia(this));

			// An empty list hides the chooser; getMensagemNaoImportacao then reports the payment
			// as not importable.
			this.alimentandos = ContasCadastradas.listarAlimentandos();
			if (this.alimentandos.size() > 0)
			{
				this.campoAlimentando.setDados(this.alimentandos);
				this.painelAlimentando.setVisible(true);
			}
			else
			{
				this.painelAlimentando.setVisible(false);
			}
		}
		else
		{
			// When no alimentando matches, the selected fields and residence code keep whatever
			// they already held.
			Alimentando al = GerenciadorTelas.getDeclaracao().getAlimentandos().getAlimentandoByCpf(this.pagamento.getCpfBeneficiario().naoFormatado());
			if (al != null)
			{
				this.pagamento.getCpfBeneficiarioSelecionado().setConteudo(al.getCpf().naoFormatado());
				this.pagamento.getNomeBeneficiarioSelecionado().setConteudo(al.getNome().naoFormatado());
				this.pagamento.getTipoResidencia().setConteudo(al.getResidente().naoFormatado());
			}
			this.painelAlimentando.setVisible(false);
		}
	}

	/**
	 * Creates and styles every widget and builds two nested GroupLayouts. The label texts set here
	 * are placeholders that getTexts overwrites after this method returns.
	 */
	private void initComponents()
	{
		this.labelCpf = new JLabel();
		this.labelNome = new JLabel();
		this.labelValorPago = new JLabel();
		this.labelSeparador = new JLabel();
		this.labelObservacao = new JLabel();
		this.painelAlimentando = new JPanel();
		this.labelSelecioneAlimentando = new JLabel();
		this.painelTipoPensao = new JPanel();
		this.labelTipoPensao = new JLabel();
		this.radioJudicial = new JRadioButton();
		this.radioSeparacao = new JRadioButton();
		this.campoAlimentando = new JAutoCompleteEditAlfa();
		this.labelValorDecimoTerceiro = new JLabel();
		
		// Both radios join the group created in the constructor.
		this.grupoRadio.add(radioJudicial);
		this.grupoRadio.add(radioSeparacao);

		setBackground(new Color(255, 255, 255));

		this.labelCpf.setFont(FontesUtil.FONTE_NORMAL);
		this.labelCpf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.labelCpf.setText("<html><b>CPF do Alimentando:");
		this.labelCpf.setAlignmentY(0.0F);

		this.labelNome.setFont(FontesUtil.FONTE_NORMAL);
		this.labelNome.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.labelNome.setText("<html><b>Nome do Alimentando:");
		this.labelNome.setAlignmentY(0.0F);

		this.labelValorPago.setFont(FontesUtil.FONTE_NORMAL);
		this.labelValorPago.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.labelValorPago.setText("<html><b>Valor Pago:");
		this.labelValorPago.setAlignmentY(0.0F);

		this.labelSeparador.setFont(FontesUtil.FONTE_NORMAL);
		this.labelSeparador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		// The spaces give the label some height, and its 2-pixel grey top border draws the
		// dividing rule.
		this.labelSeparador.setText("                  ");
		this.labelSeparador.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new Color(189, 189, 189)));

		this.labelObservacao.setFont(FontesUtil.FONTE_NORMAL);
		this.labelObservacao.setForeground(new Color(234, 84, 84));

		this.labelObservacao.setText("OBS: Este Pagamento de pensão alimentícia não será importado por não existir alimentando correspondente na declaração.");

		this.painelAlimentando.setBackground(new Color(255, 255, 255));
		this.painelAlimentando.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		this.labelSelecioneAlimentando.setFont(FontesUtil.FONTE_NORMAL);
		this.labelSelecioneAlimentando.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.labelSelecioneAlimentando.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
		this.labelSelecioneAlimentando.setText("Selecione o Alimentando correspondente para esta Pensão Alimentícia:");
		this.labelSelecioneAlimentando.setAlignmentY(0.0F);

		// The chooser panel puts a caption 31 pixels tall above a combo fixed at 590 pixels wide;
		// the 32767 (Short.MAX_VALUE) trailing gap absorbs any extra width.
		GroupLayout painelAlimentandoLayout = new GroupLayout(this.painelAlimentando);
		this.painelAlimentando.setLayout(painelAlimentandoLayout);
		painelAlimentandoLayout.setHorizontalGroup(painelAlimentandoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelAlimentandoLayout
				.createSequentialGroup()
				.addGroup(painelAlimentandoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.labelSelecioneAlimentando).addComponent(this.campoAlimentando,
						GroupLayout.PREFERRED_SIZE, 590, GroupLayout.PREFERRED_SIZE))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
		painelAlimentandoLayout.setVerticalGroup(painelAlimentandoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelAlimentandoLayout.createSequentialGroup()
				.addComponent(this.labelSelecioneAlimentando, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(this.campoAlimentando, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)));

		this.painelTipoPensao.setBackground(new Color(255, 255, 255));
		this.labelTipoPensao.setFont(FontesUtil.FONTE_NORMAL);
		this.labelTipoPensao.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.labelTipoPensao.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
		this.labelTipoPensao.setText("Informe o tipo de pensão alimentícia:");
		
		this.radioJudicial.setFont(FontesUtil.FONTE_NORMAL);
		this.radioJudicial.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.radioJudicial.setText("Judicial");
		this.radioJudicial.setBackground(Color.WHITE);
		
		this.radioSeparacao.setFont(FontesUtil.FONTE_NORMAL);
		this.radioSeparacao.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.radioSeparacao.setText("Separação / Divórcio por escritura pública");
		this.radioSeparacao.setBackground(Color.WHITE);
		
		GroupLayout painelTipoPensaoLayout = new GroupLayout(this.painelTipoPensao);
		this.painelTipoPensao.setLayout(painelTipoPensaoLayout);
		// Places the caption, a 39-pixel gap, the Judicial radio, an 18-pixel gap and the
		// Separação radio in one row, aligned on the baseline.
		painelTipoPensaoLayout.setHorizontalGroup(painelTipoPensaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(painelTipoPensaoLayout.createSequentialGroup()
				.addComponent(this.labelTipoPensao)
				.addGap(39, 39, 39)
				.addComponent(this.radioJudicial)
				.addGap(18, 18, 18)
				.addComponent(this.radioSeparacao)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, 32767))
		);
		painelTipoPensaoLayout.setVerticalGroup(painelTipoPensaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(painelTipoPensaoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
				.addComponent(this.labelTipoPensao)
				.addComponent(this.radioJudicial)
				.addComponent(this.radioSeparacao)
			));
		
		
		this.labelValorDecimoTerceiro.setFont(FontesUtil.FONTE_NORMAL);
		this.labelValorDecimoTerceiro.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		// Placeholder caption; getTexts replaces it with the 13th-salary text.
		this.labelValorDecimoTerceiro.setText("<html><b>Valor Pago:");
		this.labelValorDecimoTerceiro.setAlignmentY(0.0F);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Horizontally, the separator spans the full width, and everything else starts after a
		// container gap. The left column holds CPF (280 pixels) over Valor Pago (213), and the
		// right column holds Nome over the 13th-salary label. Below them, the chooser, the note
		// (at least 819 pixels) and the type panel can stretch.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(this.labelSeparador, GroupLayout.DEFAULT_SIZE, -1, 32767)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(this.painelAlimentando, GroupLayout.DEFAULT_SIZE, -1,
										32767)
								.addGroup(layout.createSequentialGroup()
										.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addComponent(this.labelValorPago, GroupLayout.PREFERRED_SIZE,
														213, GroupLayout.PREFERRED_SIZE)
												.addComponent(this.labelCpf,
														GroupLayout.PREFERRED_SIZE, 280,
														GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(layout.createParallelGroup(
												GroupLayout.Alignment.LEADING)
												.addComponent(this.labelNome)
												.addGroup(layout.createSequentialGroup()
													.addComponent(labelValorDecimoTerceiro,
															GroupLayout.PREFERRED_SIZE,
															213, GroupLayout.PREFERRED_SIZE)			
													.addGap(0, 0, 0x7fff))))
								.addComponent(this.labelObservacao, GroupLayout.PREFERRED_SIZE,
										819, 32767)
										.addComponent(this.painelTipoPensao, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
										
										));
		
		
		
		
		// From top to bottom: the CPF/Nome row, the Valor Pago/13th-salary row, the chooser, an
		// 18-pixel gap, the type panel, the note, and then a gap of at least 17 pixels that grows
		// to push the separator to the bottom.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(this.labelCpf, GroupLayout.PREFERRED_SIZE, 16,
										GroupLayout.PREFERRED_SIZE)
								.addComponent(this.labelNome, GroupLayout.PREFERRED_SIZE, 16,
										GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(this.labelValorPago, GroupLayout.PREFERRED_SIZE, 16,
										GroupLayout.PREFERRED_SIZE)
								.addComponent(this.labelValorDecimoTerceiro, GroupLayout.PREFERRED_SIZE, 16,
										GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(this.painelAlimentando, GroupLayout.PREFERRED_SIZE,
								GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(this.painelTipoPensao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(this.labelObservacao)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 17,
								32767)
						.addComponent(this.labelSeparador)));
	}
}
