/*
 * Shows one payment item from an imported income statement as a Swing panel. It decides whether
 * the payment's beneficiary CPF is empty, belongs to the declaration's titular, a dependent or an
 * alimentando, or matches nobody, and shapes the form from that choice. For an empty CPF the user
 * picks the person with radio buttons and an autocomplete field, through listeners and observers
 * that receive this panel. For a matched CPF the constructor writes the type, CPF and name
 * straight into the shared ItemPagamento and hides the picker. For an unmatched CPF the item is
 * flagged not to import. initComponents must run before any label or field is touched.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import classes.ContasCadastradas;
import classes.Mensagens;

import java.awt.Color;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;

import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditAlfa;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Panel bound to a single ItemPagamento. The constructor fixes its mode once, and later changes
 * arrive only through the registered listeners and observers.
 */
public class PainelItemPagamentos extends JPanel {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Local beneficiary categories used only inside this class, separate from the string constants
	 * of ItemPagamento that are stored in the payment itself.
	 */
	private static int TIPO_TITULAR        = 0;
	private static int TIPO_DEPENDENTE     = 1;
	private static int TIPO_ALIMENTANDO    = 2;
	private static int TIPO_SEM_CPF        = 3;
	private static int TIPO_NAO_IMPORTAR   = 4;

	/**
	 * Payment shown and edited by this panel. The constructor writes into it, and it is
	 * package-visible alongside the package-level listener classes that are handed this panel.
	 */
	ItemPagamento pagamento;

	/**
	 * Built once per panel from ContasCadastradas and kept package-visible.
	 */
	final List<ElementoTabela> listaCompleta    = ContasCadastradas.criarListaCompleta();
	final List<ElementoTabela> listaPrestadores = ContasCadastradas.criarListaPrestadores();

	/**
	 * Candidate lists for campoPrestador; the constructor hands exactly one of the three to
	 * setDados, chosen by the prestador's identifier.
	 */
	private List<ElementoTabela> listaPessoaFisica  = ContasCadastradas.criarListaPessoaFisica();
	private List<ElementoTabela> listaPessoaJuridica  = ContasCadastradas.criarListaPessoaJuridica();
	private List<ElementoTabela> listaVazia = ContasCadastradas.criarListaVazia();
	
	private javax.swing.ButtonGroup grupoTipo;
	/**
	 * Autocomplete for choosing the beneficiary. It is only wired up when the CPF is empty, and it
	 * starts hidden.
	 */
	JAutoCompleteEditAlfa campoBeneficiario;
	JAutoCompleteEditAlfa campoPrestador;
	
	private PainelAjuda painelListagem;
	private javax.swing.JLabel labelCpfBeneficiario;
	private javax.swing.JLabel labelDespesa;
	private javax.swing.JLabel labelCpfPrestador;
	private javax.swing.JLabel labelNomePrestador;
	private javax.swing.JLabel labelNomeBeneficiario;
	private javax.swing.JLabel labelAvisoImportacao;
	/**
	 * Icon labels left package-visible. The constructor starts both with the error icon, and
	 * atualizarIconePessoa swaps the icon of labelErroPessoa.
	 */
	JLabel labelErroPessoa;
	JLabel labelErroTipo;
	private javax.swing.JLabel labelEspaco;
	private javax.swing.JLabel labelValorPago;
	private javax.swing.JLabel labelParcela;
	private javax.swing.JPanel painelPrestador;
	private javax.swing.JPanel painelBeneficiario;
	private javax.swing.JRadioButton radioAlimentando;
	private javax.swing.JRadioButton radioDependente;
	private javax.swing.JRadioButton radioTitular;
	
	/**
	 * ocultarEspaco hides the bottom separator label, for example when this panel is the last one
	 * in a list.
	 */
	public PainelItemPagamentos(ItemPagamento pagamento, boolean ocultarEspaco) {
		super();
		this.pagamento = pagamento;
		// Every label and field is null until initComponents runs, so it has to come before any
		// setText or setVisible below.
		initComponents();
		labelEspaco.setVisible(!ocultarEspaco);		
		// Classification runs in a fixed order and the first match wins: an empty CPF gives
		// TIPO_SEM_CPF, then the titular's CPF is checked, then dependents, then alimentandos. A
		// CPF that is both the titular's and a dependent's counts as titular. A CPF found nowhere
		// keeps the default TIPO_NAO_IMPORTAR.
		String cpf = pagamento.getCpfBeneficiario().naoFormatado();
		int tipo = TIPO_NAO_IMPORTAR;
		if (cpf.length() == 0) {
			tipo = TIPO_SEM_CPF;
		} else if (GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().getCpf().naoFormatado().equals(cpf)) {
			tipo = TIPO_TITULAR;
		} else if (GerenciadorTelas.getDeclaracao().getDependentes().isExisteCpf(cpf)) {
			tipo = TIPO_DEPENDENTE;
		} else if (GerenciadorTelas.getDeclaracao().getAlimentandos().isExisteCPF(cpf)) {
			tipo = TIPO_ALIMENTANDO;
		}
		// descricaoTipo with an empty prefix yields a bare word such as "Dependente". For
		// TIPO_SEM_CPF and TIPO_NAO_IMPORTAR it yields "", so the heading ends after "com ".
		this.labelDespesa.setText("<html><b>Despesa Realizada com " + descricaoTipo("", tipo) + "<html>");
		if (this.pagamento.getCpfBeneficiario().isVazio()) {
			this.labelCpfBeneficiario.setText("<html><b>CPF:</b>:<html>");
		} else {
			// With prefix "do" and TIPO_ALIMENTANDO the label reads "CPF do Alimentando: "
			// followed by the CPF.
			this.labelCpfBeneficiario.setText("<html><b>CPF " + descricaoTipo("do", tipo) + "</b>: " + this.pagamento.getCpfBeneficiario() + "<html>");
		}
		this.labelNomeBeneficiario.setText("<html><b>Nome " + descricaoTipo("do", tipo) + "</b>: " + this.pagamento.getNomeBeneficiario() + "<html>");
		// Only a payment without a CPF gets the interactive picker. The observers on tipo, the
		// selected name and campoBeneficiario, plus one item listener per radio, each receive this
		// panel.
		if (tipo == TIPO_SEM_CPF) {
			this.pagamento.getTipoBeneficiario().addObservador(new ObservadorAtualizacaoPagamentos(this));
			radioDependente.addItemListener(new ListenerBeneficiarioDependente(this));
			radioAlimentando.addItemListener(new ListenerBeneficiarioAlimentando(this));
			radioTitular.addItemListener(new ListenerBeneficiarioTitular(this));
			this.pagamento.getNomeBeneficiarioSelecionado().addObservador(new ObservadorAtualizacaoPagamentosTotais(this));
			campoBeneficiario.getInformacao().addObservador(new ObservadorBeneficiarioSelecionado(this));
			// The beneficiary field stays hidden until something reacting to a radio choice shows
			// it.
			campoBeneficiario.setVisible(false);
			// Passing the titular type hides painelListagem and clears its message, which is the
			// starting state before any radio is chosen.
			mostrarListagem(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
		} else {
			// A matched CPF fills the payment directly. The titular case sets only the type. The
			// dependent and alimentando cases also copy that person's unformatted CPF and name
			// from the declaration.
			if (tipo == TIPO_TITULAR) {
				this.pagamento.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
			} else if (tipo == TIPO_DEPENDENTE) {
				Dependente dependente = GerenciadorTelas.getDeclaracao().getDependentes().getDependenteByCpf(this.pagamento.getCpfBeneficiario().naoFormatado());
				this.pagamento.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE);
				this.pagamento.getCpfBeneficiarioSelecionado().setConteudo(dependente.getCpfDependente().naoFormatado());
				this.pagamento.getNomeBeneficiarioSelecionado().setConteudo(dependente.getNome().naoFormatado());
			} else if (tipo == TIPO_ALIMENTANDO) {
				Alimentando alimentando = GerenciadorTelas.getDeclaracao().getAlimentandos().getAlimentandoByCpf(this.pagamento.getCpfBeneficiario().naoFormatado());
				this.pagamento.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO);
				this.pagamento.getCpfBeneficiarioSelecionado().setConteudo(alimentando.getCpf().naoFormatado());
				this.pagamento.getNomeBeneficiarioSelecionado().setConteudo(alimentando.getNome().naoFormatado());				
			}
			// The person is already known, or in the unmatched case irrelevant, so the picker is
			// hidden. For TIPO_NAO_IMPORTAR none of the branches above write to the payment.
			painelBeneficiario.setVisible(false);
		}
		// Prestador and value labels are filled in every mode, including the unmatched one.
		this.labelCpfPrestador.setText("<html><b>CPF/CNPJ do Prestador de Serviço/Instituição</b>: " + this.pagamento.getNiPrestadorServico() + "<html>");
		this.labelNomePrestador.setText("<html><b>Nome do Prestador de Serviço/Instituição</b>: " + this.pagamento.getNomePrestadorServico() + "<html>");
		this.labelValorPago.setText("<html><b>Valor Pago</b>: " + this.pagamento.getValorPago() + "<html>");
		this.labelParcela.setText("<html><b>Parcela Não Dedutível/Valor Reembolsado</b>: " + this.pagamento.getValorReembolsado() + "<html>");
		// An unmatched CPF shows the red warning, sets importar to false and hides the
		// payment-code picker. No prestador observer or listener is registered in this case.
		if (tipo == TIPO_NAO_IMPORTAR) {
			this.labelAvisoImportacao.setVisible(true);
			pagamento.setImportar(false);
			painelPrestador.setVisible(false);
		} else {
			labelAvisoImportacao.setVisible(false);
			// The list comes from the unformatted length of the prestador identifier. Empty gives
			// listaVazia. Up to 11 characters, such as an 11-digit CPF, gives listaPessoaFisica.
			// Anything longer, such as a 14-digit CNPJ, gives listaPessoaJuridica.
			if (this.pagamento.getNiPrestadorServico().isVazio()) {
				this.campoPrestador.setDados(this.listaVazia);
			} else if (this.pagamento.getNiPrestadorServico().naoFormatado().length() <= 11) {
				this.campoPrestador.setDados(this.listaPessoaFisica);
			} else {
				this.campoPrestador.setDados(this.listaPessoaJuridica);
			}
			// The code observer and the combo's item listener are attached only for importable
			// payments, after the list has been chosen.
			this.campoPrestador.getInformacao().addObservador(new ObservadorCodigoSelecionado(this));
			((JComboBox) campoPrestador.getComponenteEditor()).addItemListener(new ListenerIconeValidacaoPagamento(this));
		}
	}
	
	/**
	 * Precondition: tipo must not be null, because equals is called on it. Dependente and
	 * alimentando show painelListagem with the "info_listagem" message, parameterised with the
	 * group's name. Any other value, titular included, hides the panel and clears its text.
	 */
	final void mostrarListagem(String tipo) {
		if (tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO)) {
			painelListagem.setVisible(true);
			painelListagem.setMensagem(Mensagens.getMensagem("info_listagem", new String[] {"Alimentandos"}));
		} else if (tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE)) {
			painelListagem.setVisible(true);
			painelListagem.setMensagem(Mensagens.getMensagem("info_listagem", new String[] {"Dependentes"}));
		} else {
			painelListagem.setVisible(false);
			painelListagem.setMensagem("");
		}
	}
	
	/**
	 * Builds the person label for headings. The space is added only when a prefix is given, so
	 * ("do", TIPO_DEPENDENTE) gives "do Dependente" and ("", TIPO_TITULAR) gives "Titular". The
	 * no-CPF and not-imported types return "" whatever the prefix.
	 */
	private static String descricaoTipo(String prefixo, int tipo) {
		String separador = "";
		if (prefixo.length() > 0) {
			separador = " ";
		}
		if (tipo == TIPO_TITULAR) {
			return prefixo + separador + "Titular";
		} else if (tipo == TIPO_DEPENDENTE) {
			return prefixo + separador + "Dependente";
		} else if (tipo == TIPO_ALIMENTANDO) {
			return prefixo + separador + "Alimentando";
		} else {
			return "";
		}
	}
	
	// Valida o tipo e o nome do beneficiário selecionado e troca o ícone conforme o resultado
	void atualizarIconePessoa() {
		// validar runs first, so the isValido checks below reflect the current content and not an
		// earlier validation state.
		pagamento.getTipoBeneficiario().validar();
		pagamento.getNomeBeneficiarioSelecionado().validar();
		// Both the type and the selected name must be valid to get the check icon; one failing
		// field is enough for the error icon.
		if (pagamento.getTipoBeneficiario().isValido() && pagamento.getNomeBeneficiarioSelecionado().isValido()) {
			labelErroPessoa.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/MN_verificar.png")));
		} else {
			labelErroPessoa.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
		}
	}
	
	/**
	 * Creates every component, groups the three radios and builds three GroupLayouts: one for
	 * painelBeneficiario, one for painelPrestador and one for this panel. The texts set here are
	 * placeholders, and the constructor overwrites the beneficiary and prestador texts.
	 */
	private void initComponents() {

		grupoTipo = new javax.swing.ButtonGroup();
		labelDespesa = new javax.swing.JLabel();
		labelCpfBeneficiario = new javax.swing.JLabel();
		labelNomeBeneficiario = new javax.swing.JLabel();
		labelEspaco = new javax.swing.JLabel();
		labelCpfPrestador = new javax.swing.JLabel();
		labelNomePrestador = new javax.swing.JLabel();
		labelValorPago = new javax.swing.JLabel();
		labelParcela = new javax.swing.JLabel();
		labelAvisoImportacao = new javax.swing.JLabel();
		painelBeneficiario = new javax.swing.JPanel();
		radioDependente = new javax.swing.JRadioButton();
		radioAlimentando = new javax.swing.JRadioButton();
		labelErroPessoa = new javax.swing.JLabel();
		campoBeneficiario = new JAutoCompleteEditAlfa();
		radioTitular = new javax.swing.JRadioButton();
		painelListagem = new PainelAjuda();
		painelPrestador = new javax.swing.JPanel();
		labelErroTipo = new javax.swing.JLabel();
		campoPrestador = new JAutoCompleteEditAlfa();

		// The ButtonGroup makes the three radios mutually exclusive, so at most one beneficiary
		// type is selected at a time.
		grupoTipo.add(radioDependente);
		grupoTipo.add(radioAlimentando);
		grupoTipo.add(radioTitular);

		// The subpanels and radios below get the same white background, so the panel reads as one
		// surface.
		setBackground(new Color(255, 255, 255));

		labelDespesa.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
		labelDespesa.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		// Placeholder text; the constructor replaces it with the heading that names the
		// beneficiary type.
		labelDespesa.setText("<html><b>Despesa Realizada com");
		labelDespesa.setAlignmentY(0.0F);

		labelCpfBeneficiario.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
		labelCpfBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelCpfBeneficiario.setText("<html><b>CPF do Alimentando:");
		labelCpfBeneficiario.setAlignmentY(0.0F);

		labelNomeBeneficiario.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
		labelNomeBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelNomeBeneficiario.setText("<html><b>Nome do Alimentando:");
		labelNomeBeneficiario.setAlignmentY(0.0F);

		labelEspaco.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
		labelEspaco.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		// A run of spaces gives the label width, and the 2-pixel grey top border draws the rule
		// that separates stacked panels.
		labelEspaco.setText("                  ");
		labelEspaco.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new Color(189, 189, 189)));

		labelCpfPrestador.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
		labelCpfPrestador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelCpfPrestador.setText("<html><b>CPF/CNPJ do Prestador de Serviço/Instituição:");
		labelCpfPrestador.setAlignmentY(0.0F);

		labelNomePrestador.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
		labelNomePrestador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelNomePrestador.setText("<html><b>Nome do Prestador de Serviço/Instituição:");
		labelNomePrestador.setAlignmentY(0.0F);

		labelValorPago.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
		labelValorPago.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelValorPago.setText("<html><b>Valor Pago:");
		labelValorPago.setAlignmentY(0.0F);

		labelParcela.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
		labelParcela.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelParcela.setText("<html><b>Parcela Não Dedutível/Valor Reembolsado:");
		labelParcela.setAlignmentY(0.0F);
		
		labelAvisoImportacao.setFont(FontesUtil.FONTE_NORMAL);
		labelAvisoImportacao.setForeground(new Color(234, 84, 84));
		// Shown only in the unmatched mode; the constructor hides it in every other case.
		labelAvisoImportacao.setText("<html>OBS: Este Pagamento não será importado pois o CPF presente no informe não corresponde ao Titular<br>ou a um Dependente ou Alimentando na declaração.</html>");

		painelBeneficiario.setBackground(new Color(255, 255, 255));
		painelBeneficiario.setBorder(null);

		radioDependente.setBackground(new Color(255, 255, 255));
		radioDependente.setFont(FontesUtil.FONTE_TITULO_MENOR); // NOI18N
		radioDependente.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		radioDependente.setText("Dependente");

		radioAlimentando.setBackground(new Color(255, 255, 255));
		radioAlimentando.setFont(FontesUtil.FONTE_TITULO_MENOR); // NOI18N
		radioAlimentando.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		radioAlimentando.setText("Alimentando");

		labelErroPessoa.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
		labelErroPessoa.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		// Starts in the error state until atualizarIconePessoa validates a selection.
		labelErroPessoa.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/erro.png"))); // NOI18N
		labelErroPessoa.setText("Selecione a pessoa associada a este pagamento:");
		labelErroPessoa.setAlignmentY(0.0F);

		radioTitular.setBackground(new Color(255, 255, 255));
		radioTitular.setFont(FontesUtil.FONTE_TITULO_MENOR); // NOI18N
		radioTitular.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		radioTitular.setText("Titular");

		GroupLayout painelBeneficiarioLayout = new GroupLayout(painelBeneficiario);
		painelBeneficiario.setLayout(painelBeneficiarioLayout);
		// The error label sits above a row made of the three radios followed by painelListagem.
		// campoBeneficiario spans a fixed 588 pixels beneath them, and a trailing gap of up to 14
		// pixels absorbs extra width.
		painelBeneficiarioLayout.setHorizontalGroup(
			painelBeneficiarioLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(painelBeneficiarioLayout.createSequentialGroup()
					.addGroup(painelBeneficiarioLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(labelErroPessoa)
						.addGroup(painelBeneficiarioLayout.createSequentialGroup()
							.addComponent(radioTitular)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(radioDependente)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(radioAlimentando)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(painelListagem, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
						.addComponent(campoBeneficiario, GroupLayout.PREFERRED_SIZE, 588, GroupLayout.PREFERRED_SIZE))
					.addGap(0, 14, Short.MAX_VALUE))
		);
		// Vertically the 27-pixel error label comes first. The radios are baseline-aligned beside
		// painelListagem, and the beneficiary field follows after an unrelated gap.
		painelBeneficiarioLayout.setVerticalGroup(
			painelBeneficiarioLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(painelBeneficiarioLayout.createSequentialGroup()
					.addComponent(labelErroPessoa, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(painelBeneficiarioLayout.createParallelGroup(Alignment.LEADING)
						.addGroup(painelBeneficiarioLayout.createParallelGroup(Alignment.BASELINE)
							.addComponent(radioDependente)
							.addComponent(radioAlimentando)
							.addComponent(radioTitular))
						.addComponent(painelListagem, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(campoBeneficiario, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(-1, Short.MAX_VALUE))
		);

		painelPrestador.setBackground(new Color(255, 255, 255));
		painelPrestador.setBorder(null);

		labelErroTipo.setFont(FontesUtil.FONTE_NORMAL); // NOI18N
		labelErroTipo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		// Starts with the error icon, like labelErroPessoa.
		labelErroTipo.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/erro.png"))); // NOI18N
		labelErroTipo.setText("Selecione o código do tipo de pagamento:");
		labelErroTipo.setAlignmentY(0.0F);

		GroupLayout painelPrestadorLayout = new GroupLayout(painelPrestador);
		painelPrestador.setLayout(painelPrestadorLayout);
		// The code label sits above a fixed 587-pixel campoPrestador, and the trailing gap takes
		// any extra width.
		painelPrestadorLayout.setHorizontalGroup(
			painelPrestadorLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(painelPrestadorLayout.createSequentialGroup()
					.addGroup(painelPrestadorLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(labelErroTipo)
						.addComponent(campoPrestador, GroupLayout.PREFERRED_SIZE, 587, GroupLayout.PREFERRED_SIZE))
					.addGap(0, 0, Short.MAX_VALUE))
		);
		painelPrestadorLayout.setVerticalGroup(
			painelPrestadorLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(painelPrestadorLayout.createSequentialGroup()
					.addComponent(labelErroTipo, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(campoPrestador, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(-1, Short.MAX_VALUE))
		);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Every row except labelEspaco sits between container gaps. labelEspaco spans the full
		// width so its border reaches both edges.
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(layout.createParallelGroup(Alignment.LEADING)
						.addComponent(labelNomeBeneficiario)
						.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
							.addComponent(labelDespesa, GroupLayout.PREFERRED_SIZE, 273, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(labelCpfBeneficiario, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
							.addGap(0, 105, Short.MAX_VALUE))
						.addComponent(labelNomePrestador)
						.addComponent(labelCpfPrestador)
						.addGroup(layout.createSequentialGroup()
							.addComponent(labelValorPago, GroupLayout.PREFERRED_SIZE, 240, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(labelParcela))
						.addComponent(labelAvisoImportacao, Alignment.TRAILING)
						.addComponent(painelPrestador, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(painelBeneficiario, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addContainerGap())
				.addComponent(labelEspaco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		// Top-to-bottom order: prestador CPF, prestador name, value and parcela row, heading and
		// CPF row, beneficiary name, painelBeneficiario, painelPrestador, warning, then a gap of
		// at least 14 pixels before the separator. GroupLayout leaves out hidden components by
		// default, so hiding a subpanel in the constructor also removes its space.
		layout.setVerticalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addComponent(labelCpfPrestador, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(labelNomePrestador, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(layout.createParallelGroup(Alignment.BASELINE)
						.addComponent(labelValorPago, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
						.addComponent(labelParcela, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(layout.createParallelGroup(Alignment.BASELINE)
						.addComponent(labelDespesa, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
						.addComponent(labelCpfBeneficiario, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(labelNomeBeneficiario, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(painelBeneficiario, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(painelPrestador, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(labelAvisoImportacao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED, 14, Short.MAX_VALUE)
					.addComponent(labelEspaco))
		);
	}
}
