/*
 * Builds a Swing panel for one imported health-plan payment item and works out which person in the
 * current declaration its beneficiary CPF belongs to. The constructor compares that CPF with the
 * titular's CPF, the dependents and the alimentandos from GerenciadorTelas.getDeclaracao(), fills
 * the labels, and writes the matched type, CPF and name back into the item. When the CPF is blank,
 * it instead shows radio buttons and a hidden autocomplete name field, wired to listener and
 * observer objects that each receive this panel. mostrarAjuda and validarSelecao have package
 * access, so those same-package helpers can reach them. A CPF that matches nobody marks the item
 * as not to be imported.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import classes.ContasCadastradas;
import classes.Mensagens;

import java.awt.Color;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditAlfa;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.ItemPagamentoPlanoSaude;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelAjuda;
import serpro.ppgd.negocio.ElementoTabela;

public class PainelItemPagamentosPlanoSaude extends JPanel
{

	private static final long serialVersionUID = 1L;

	/**
	 * These are local classification codes for the beneficiary CPF. They are compared only inside
	 * this class and are separate from the ItemPagamento.TIPO_BENEFICIARIO_* strings written into
	 * the item.
	 */
	private static int tipoTitular = 0;
	private static int tipoDependente = 1;
	private static int tipoAlimentando = 2;
	private static int tipoSelecionar = 3;
	private static int tipoIgnorado = 4;

	/**
	 * This is the payment being shown. The constructor and validarSelecao change its fields
	 * through setConteudo, setImportar and validar, so those changes land in the item itself.
	 */
	ItemPagamentoPlanoSaude item;

	final List<ElementoTabela> opcoesPessoas = ContasCadastradas.obterOpcoesPessoas();
	final List<ElementoTabela> opcoesTipos = ContasCadastradas.obterOpcoesTipos();
	private ButtonGroup grupoBotoes;

	/**
	 * The autocomplete name field is hidden when built; when the CPF is blank,
	 * ObservadorBeneficiarioSelecionado observes its getInformacao() value.
	 */
	JAutoCompleteEditAlfa campoNome;

	private PainelAjuda painelAjuda;
	private JLabel rotuloCpf;
	private JLabel rotuloDespesa;
	private JLabel rotuloNome;
	private JLabel rotuloObservacao;
	/**
	 * Its icon reflects the selection state, because validarSelecao switches it between the error
	 * image and the check image.
	 */
	JLabel rotuloSelecione;
	private JLabel separador;
	private JLabel rotuloValor;
	private JPanel painelTipo;
	private JRadioButton radioAlimentando;
	private JRadioButton radioDependente;
	private JRadioButton radioTitular;

	public PainelItemPagamentosPlanoSaude(ItemPagamentoPlanoSaude item, boolean ocultar)
	{
		this.item = item;
		// Every item shown by this panel gets its code set to "26", overwriting the code it
		// arrived with.
		this.item.getCodigo().setConteudo("26");

		this.grupoBotoes = new ButtonGroup();

		this.rotuloDespesa = new JLabel();
		this.rotuloCpf = new JLabel();
		this.rotuloNome = new JLabel();
		this.separador = new JLabel();
		this.rotuloValor = new JLabel();
		this.rotuloObservacao = new JLabel();
		this.painelTipo = new JPanel();
		this.radioDependente = new JRadioButton();
		this.radioAlimentando = new JRadioButton();
		this.rotuloSelecione = new JLabel();

		this.campoNome = new JAutoCompleteEditAlfa();
		this.radioTitular = new JRadioButton();
		this.painelAjuda = new PainelAjuda();

		// Sharing one ButtonGroup makes the three radios mutually exclusive, so selecting one
		// deselects the others.
		this.grupoBotoes.add(this.radioDependente);
		this.grupoBotoes.add(this.radioAlimentando);
		this.grupoBotoes.add(this.radioTitular);

		setBackground(new Color(255, 255, 255));

		this.rotuloDespesa.setFont(FontesUtil.FONTE_NORMAL);
		this.rotuloDespesa.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.rotuloDespesa.setText("<html><b>Despesa Realizada com");
		this.rotuloDespesa.setAlignmentY(0.0F);

		this.rotuloCpf.setFont(FontesUtil.FONTE_NORMAL);
		this.rotuloCpf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.rotuloCpf.setText("<html><b>CPF do Alimentando:");
		this.rotuloCpf.setAlignmentY(0.0F);

		this.rotuloNome.setFont(FontesUtil.FONTE_NORMAL);
		this.rotuloNome.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.rotuloNome.setText("<html><b>Nome do Alimentando:");
		this.rotuloNome.setAlignmentY(0.0F);

		this.separador.setFont(FontesUtil.FONTE_NORMAL);
		this.separador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.separador.setText("                  ");
		this.separador.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new Color(189, 189, 189)));

		this.rotuloValor.setFont(FontesUtil.FONTE_NORMAL);
		this.rotuloValor.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.rotuloValor.setText("<html><b>Valor Pago:");
		this.rotuloValor.setAlignmentY(0.0F);

		this.rotuloObservacao.setFont(FontesUtil.FONTE_NORMAL);
		this.rotuloObservacao.setForeground(new Color(234, 84, 84));
		// This warning is made visible only when the CPF matches no one in the declaration;
		// otherwise it is hidden at the end of the constructor.
		this.rotuloObservacao.setText("<html>OBS: Este Pagamento não será importado pois o CPF presente no informe não corresponde ao Titular<br>ou a um Dependente ou Alimentando na declaração.</html>");

		// painel de radio buttons
		this.painelTipo.setBackground(new Color(255, 255, 255));
		this.painelTipo.setBorder(null);

		this.radioDependente.setBackground(new Color(255, 255, 255));
		this.radioDependente.setFont(FontesUtil.FONTE_TITULO_MENOR);
		this.radioDependente.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.radioDependente.setText("Dependente");

		this.radioAlimentando.setBackground(new Color(255, 255, 255));
		this.radioAlimentando.setFont(FontesUtil.FONTE_TITULO_MENOR);
		this.radioAlimentando.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.radioAlimentando.setText("Alimentando");

		this.rotuloSelecione.setFont(FontesUtil.FONTE_NORMAL);
		this.rotuloSelecione.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		// The label starts with the error icon because no person has been chosen yet, and
		// validarSelecao swaps it later.
		this.rotuloSelecione.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
		this.rotuloSelecione.setText("Selecione a pessoa associada a este pagamento:");
		this.rotuloSelecione.setAlignmentY(0.0F);

		this.radioTitular.setBackground(new Color(255, 255, 255));
		this.radioTitular.setFont(FontesUtil.FONTE_TITULO_MENOR);
		this.radioTitular.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.radioTitular.setText("Titular");

		GroupLayout layoutTipo = new GroupLayout(this.painelTipo);
		this.painelTipo.setLayout(layoutTipo);
		// In these GroupLayout calls, -2 is PREFERRED_SIZE, -1 is DEFAULT_SIZE and 32767 is
		// Short.MAX_VALUE, which lets that gap or component stretch without limit.
		layoutTipo.setHorizontalGroup(
		layoutTipo.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layoutTipo.createSequentialGroup()
						.addGroup(layoutTipo.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.rotuloSelecione)
										.addGroup(layoutTipo.createSequentialGroup()
														.addComponent(this.radioTitular)
														.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
														.addComponent(this.radioDependente)
														.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
														.addComponent(this.radioAlimentando)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(this.painelAjuda, -2, -1, -2))
										.addComponent(this.campoNome, -2, 588, -2))
						.addGap(0, 14, 32767)));

		layoutTipo.setVerticalGroup(
		layoutTipo.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layoutTipo.createSequentialGroup()
						.addGroup(layoutTipo.createParallelGroup(GroupLayout.Alignment.TRAILING)
										.addGroup(layoutTipo.createSequentialGroup()
														.addComponent(this.rotuloSelecione, -2, 27, -2)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(layoutTipo.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.radioDependente)
														.addComponent(this.radioAlimentando)
														.addComponent(this.radioTitular)))
										.addComponent(this.painelAjuda, -2, -1, -2))
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(this.campoNome, -2, -1, -2)
						.addContainerGap(-1, 32767)));
		// FIM painel de radio buttons

		GroupLayout layoutPrincipal = new GroupLayout(this);
		setLayout(layoutPrincipal);
		layoutPrincipal.setHorizontalGroup(
		layoutPrincipal.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layoutPrincipal.createSequentialGroup()
												.addContainerGap()
												.addGroup(layoutPrincipal.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addComponent(this.rotuloNome)
																.addComponent(this.rotuloObservacao, GroupLayout.Alignment.TRAILING)
																.addComponent(this.painelTipo, -1, -1, 32767)
																.addGroup(layoutPrincipal.createSequentialGroup()
																				.addComponent(this.rotuloValor, -2, 240, -2)
																				.addGap(0, 362, 32767))
																.addGroup(layoutPrincipal.createSequentialGroup()
																				.addComponent(this.rotuloDespesa, -2, 273, -2)
																				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																				.addComponent(this.rotuloCpf)))
												.addContainerGap())
				.addComponent(this.separador, -1, -1, 32767));

		layoutPrincipal.setVerticalGroup(
		layoutPrincipal.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layoutPrincipal.createSequentialGroup().addComponent(this.rotuloValor, -2, 16, -2)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addGroup(layoutPrincipal.createParallelGroup(GroupLayout.Alignment.BASELINE)
																.addComponent(this.rotuloDespesa, -2, 16, -2)
																.addComponent(this.rotuloCpf, -2, 16, -2))
												// end linha 2
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												// inicio linha 3
												.addComponent(this.rotuloNome, -2, 16, -2)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(this.painelTipo, -2, -1, -2)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(this.rotuloObservacao, -2, -1, -2)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 16, 32767)
												.addComponent(this.separador)));

		// Only the bottom separator line depends on ocultar; everything else is laid out the same.
		separador.setVisible(!ocultar);

		// Digits without mask; an empty string means the item carries no beneficiary CPF and leads
		// to the manual selection case.
		String cpf = item.getCpfBeneficiario().naoFormatado();

		// The checks run in a fixed order: blank, then titular, then dependents, then
		// alimentandos. The first match wins, so a CPF equal to the titular's is tipoTitular even
		// if it is also in another list, and a CPF found nowhere stays tipoIgnorado.
		int tipo = tipoIgnorado;
		if (cpf.length() == 0)
			tipo = tipoSelecionar;
		else if (GerenciadorTelas.getDeclaracao().getIdentificadorDeclaracao().getCpf().naoFormatado().equals(cpf))
			tipo = tipoTitular;
		else if (GerenciadorTelas.getDeclaracao().getDependentes().isExisteCpf(cpf))
			tipo = tipoDependente;
		else if (GerenciadorTelas.getDeclaracao().getAlimentandos().isExisteCPF(cpf)) tipo = tipoAlimentando;

		int tipoBeneficiario = tipo;
		// With an empty prefix this gives, for example, "Despesa Realizada com Dependente"; for
		// the selecionar and ignorado types the suffix is "", so only "Despesa Realizada com "
		// remains.
		rotuloDespesa.setText("<html><b>Despesa Realizada com " + descreverBeneficiario("", tipoBeneficiario) + "<html>");

		// A blank CPF gets a plain label, while any other CPF gets a label such as "CPF do
		// Alimentando" followed by the CPF as the item formats it.
		if (item.getCpfBeneficiario().isVazio())
			rotuloCpf.setText("<html><b>CPF:</b>:<html>");
		else rotuloCpf.setText("<html><b>CPF " + descreverBeneficiario("do", tipoBeneficiario) + "</b>: " + item.getCpfBeneficiario() + "<html>");
		// The name label uses the same "do" wording, so an ignored or unselected CPF produces
		// "Nome : " followed by the item's name.
		rotuloNome.setText("<html><b>Nome " + descreverBeneficiario("do", tipoBeneficiario) + "</b>: " + item.getNomeBeneficiario() + "<html>");

		// Se for tipo selecionar, marca
		if (tipoBeneficiario == tipoSelecionar)
		{
			item.getTipoBeneficiario().addObservador(new ObservadorTipoBeneficiario(this));
			radioDependente.addItemListener(new ItemListenerDependente(this));
			radioAlimentando.addItemListener(new ItemListenerAlimentando(this));
			radioTitular.addItemListener(new ItemListenerTitular(this));
			item.getNomeBeneficiarioSelecionado().addObservador(new ObservadorNomeSelecionado(this));
			campoNome.getInformacao().addObservador(new ObservadorBeneficiarioSelecionado(this));
			campoNome.setVisible(false);

			// Titular matches neither help case in mostrarAjuda, so this call hides painelAjuda
			// and clears its message until a radio changes it.
			mostrarAjuda(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);

		}
		// Se for dependente, alimentado ou contribuinte, marca
		else
		{
			// A matched CPF fills the item's type directly. For dependents and alimentandos, the
			// selected CPF and name are copied from the declaration record looked up by the same
			// CPF that the earlier existence check matched.
			if (tipoBeneficiario == tipoTitular) item.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_TITULAR);
			else if (tipoBeneficiario == tipoDependente)
			{
				Dependente dependenteByCpf = GerenciadorTelas.getDeclaracao().getDependentes().getDependenteByCpf(item.getCpfBeneficiario().naoFormatado());
				item.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE);
				item.getCpfBeneficiarioSelecionado().setConteudo(dependenteByCpf.getCpfDependente().naoFormatado());
				item.getNomeBeneficiarioSelecionado().setConteudo(dependenteByCpf.getNome().naoFormatado());
			}
			else if (tipoBeneficiario == tipoAlimentando)
			{
				Alimentando alimentandoByCpf = GerenciadorTelas.getDeclaracao().getAlimentandos().getAlimentandoByCpf(item.getCpfBeneficiario().naoFormatado());
				item.getTipoBeneficiario().setConteudo(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO);
				item.getCpfBeneficiarioSelecionado().setConteudo(alimentandoByCpf.getCpf().naoFormatado());
				item.getNomeBeneficiarioSelecionado().setConteudo(alimentandoByCpf.getNome().naoFormatado());
			}
			// No choice is needed here, so the whole selection area with the radios, help and name
			// field is hidden.
			painelTipo.setVisible(false);
		}

		// campo valor do pagamento
		rotuloValor.setText("<html><b>Valor Pago</b>: " + item.getValorPago() + "<html>");

		// Caso o tipo seja ignorado, o pagamento nao sera importado
		if (tipoBeneficiario == tipoIgnorado)
		{
			// An unmatched CPF shows the warning and clears the item's import flag; matched and
			// blank CPFs leave that flag as the item had it.
			rotuloObservacao.setVisible(true);
			item.setImportar(false);
		}
		else rotuloObservacao.setVisible(false);

	}

	// dispoe textos de ajuda
	final void mostrarAjuda(String tipo)
	{
		// For the Alimentando or Dependente type, this shows the info_listagem message filled with
		// "Alimentandos" or "Dependentes". Any other value, such as Titular, hides and empties the
		// panel. tipo must not be null, because equals is called on it.
		if (tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO))
		{
			painelAjuda.setVisible(true);
			painelAjuda.setMensagem(Mensagens.getMensagem("info_listagem", new String[]
			{ "Alimentandos" }));
		}
		else if (tipo.equals(ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE))
		{
			painelAjuda.setVisible(true);
			painelAjuda.setMensagem(Mensagens.getMensagem("info_listagem", new String[]
			{ "Dependentes" }));
		}
		else
		{
			painelAjuda.setVisible(false);
			painelAjuda.setMensagem("");
		}
	}

	/**
	 * The prefix "do" with tipoDependente gives "do Dependente", while an empty prefix adds no
	 * space and gives "Dependente". Selecionar and ignorado return "" whatever the prefix.
	 */
	private static String descreverBeneficiario(String prefixo, int tipo)
	{
		String espaco = "";
		if (prefixo.length() > 0) espaco = " ";

		if (tipo == tipoTitular)
			return prefixo + espaco + "Titular";
		else if (tipo == tipoDependente)
			return prefixo + espaco + "Dependente";
		else if (tipo == tipoAlimentando)
			return prefixo + espaco + "Alimentando";
		else return "";
	}

	// valida a selecao do beneficiario e atualiza o icone do rotulo de selecao
	void validarSelecao()
	{
		// Both fields are revalidated first so that isValido reflects their current content; the
		// check icon appears only when the type and the selected name both pass.
		item.getTipoBeneficiario().validar();
		item.getNomeBeneficiarioSelecionado().validar();
		if (item.getTipoBeneficiario().isValido() && item.getNomeBeneficiarioSelecionado().isValido())
			rotuloSelecione.setIcon(new ImageIcon(getClass().getResource("/icones/png20px/MN_verificar.png")));
		else rotuloSelecione.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
	}

}
