/*
 * Edit form for one Bem. Every editor is bound to a field of the Bem, two columns of labelled
 * fields are built with LayoutCamposRotulados, and listeners are attached that call back into this
 * panel. Leaving the code field runs refreshCodigo and refreshForCodigo. These retitle the NI
 * label, ask the Bem to enable or disable its property fields, and show or hide the bank, NI and
 * registry groups. Leaving a value or date field notifies GerenciadorTelas of a change. The
 * constructor runs the same refresh once, so the first view matches the stored code.
 */
package serpro.ppgd.irpf.gui.bens;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditMemo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Logico;

/**
 * Detalhe de um bem ou direito: código, localização, discriminação, valores e, conforme o código,
 * dados bancários, CNPJ e registro do imóvel. Ao mudar o país, a UF e o município são apagados.
 */
public class PainelBensDetalheEspolio extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the Bem being edited; every editor and every refresh method reads from it.
	 */
	private final Bem bem;

	private JEditCodigo editCodigo;
	private JEditCodigo editPais;
	private JEditMemo editDiscriminacao;
	private JEditValor editValorAnterior;
	private JEditValor editValorAtual;
	private JEditData editDataAquisicao;
	private JLabel labelNi;
	private JEditNI editNi;
	private JButtonGroupPanel grupoRegistrado;
	private JEditAlfa editMatricula;
	private JEditAlfa editCartorio;

	JAutoCompleteEditCodigo editBanco;
	private JEditAlfa editAgencia;
	private JEditAlfa editConta;
	private JEditAlfa editDvConta;
	private JPanel painelBancario;
	/** Aviso da conta na Caixa (banco 104), seguindo o banco do modelo. */
	JLabel banco104Component;
	/** Aviso da conta na Caixa, seguindo o banco escolhido na lista. */
	JLabel codigo104Field;
	/**
	 * Like codigo104Field, this label starts hidden.
	 */
	JLabel codigo104ExtraField;

	/** UF e município: apagados quando o país muda. */
	JEditCampo firstClearedEdit;
	JEditCampo secondClearedEdit;

	public PainelBensDetalheEspolio(Bem bem) {
		this.bem = bem;
		initComponents();
		// The refresh runs once, after all components exist, so the NI label, the field states and
		// the visibility of the groups reflect the stored code before any user input.
		refreshCodigo(bem.getCodigo());
		refreshForCodigo(bem.getCodigo().naoFormatado());
		// The comparison uses the unformatted bank code, so formatting in the bank field does not
		// affect the match.
		banco104Component.setVisible("104".equals(bem.getBanco().naoFormatado()));
	}

	public final Bem getBem() {
		return bem;
	}

	private void initComponents() {
		setBackground(new Color(241, 245, 249));
		editCodigo = new JEditCodigo();
		editCodigo.setInformacao(bem.getCodigo());
		editPais = new JEditCodigo();
		editPais.setInformacao(bem.getPais());
		JEditCodigo editUf = new JEditCodigo();
		editUf.setInformacao(bem.getUf());
		JEditCodigo editMunicipio = new JEditCodigo();
		editMunicipio.setInformacao(bem.getMunicipio());
		// Of the location editors, only UF and municipality are also kept in fields; country and
		// code have their own fields, and the others stay local.
		firstClearedEdit = editUf;
		secondClearedEdit = editMunicipio;
		editDiscriminacao = new JEditMemo();
		editDiscriminacao.setInformacao(bem.getDiscriminacao());
		editValorAnterior = new JEditValor();
		editValorAnterior.setInformacao(bem.getValorExercicioAnterior());
		editValorAtual = new JEditValor();
		editValorAtual.setInformacao(bem.getValorExercicioAtual());
		editDataAquisicao = new JEditData();
		editDataAquisicao.setInformacao(bem.getDataAquisicao());
		labelNi = new JLabel();
		editNi = new JEditNI();
		editNi.setInformacao(bem.getNiEmpresa());

		// The radio group for registration in a notary office maps "Sim" to Logico.SIM and "Não"
		// to Logico.NAO, and is bound to the Bem's registrado flag.
		grupoRegistrado = new JButtonGroupPanel();
		grupoRegistrado.setOpaque(false);
		grupoRegistrado.add(criaRadio("Sim", Logico.SIM));
		grupoRegistrado.add(criaRadio("Não", Logico.NAO));
		grupoRegistrado.setInformacao(bem.getRegistrado());
		editMatricula = new JEditAlfa();
		editMatricula.setInformacao(bem.getMatricula());
		editCartorio = new JEditAlfa();
		editCartorio.setInformacao(bem.getNomeCartorio());

		editBanco = new JAutoCompleteEditCodigo();
		editBanco.setInformacao(bem.getBanco());
		editAgencia = new JEditAlfa();
		editAgencia.setInformacao(bem.getAgencia());
		editConta = new JEditAlfa();
		editConta.setInformacao(bem.getConta());
		editDvConta = new JEditAlfa();
		editDvConta.setInformacao(bem.getDVConta());
		String avisoCaixa = "Conta na Caixa: informe a operação no início do número da conta.";
		banco104Component = new JLabel(avisoCaixa);
		codigo104Field = new JLabel("Caixa Econômica Federal:");
		codigo104ExtraField = new JLabel("informe a operação com a conta.");
		codigo104Field.setVisible(false);
		codigo104ExtraField.setVisible(false);
		// A null label leaves a row without a caption, so the three notices sit under the bank
		// field with no label of their own. The column width is 300.
		painelBancario = LayoutCamposRotulados.coluna(new String[] { "Banco", null, null, null, "Agência", "Conta", "DV" },
				new JComponent[] { editBanco, banco104Component, codigo104Field, codigo104ExtraField, editAgencia, editConta,
						editDvConta }, 300);

		// Labels and components line up by index, fourteen of each. The null entries sit beside
		// labelNi, which itself serves as the caption and changes with the code, beside editNi and
		// beside the nested PainelBensDetalheEspolioBrasil.
		JPanel painelBem = LayoutCamposRotulados.coluna(
				new String[] { "Código", "País", "UF", "Município", "Discriminação", "Data de aquisição", null, null,
						"Registrado em cartório", "Matrícula", "Nome do cartório", "Situação em 31/12/2018 (R$)",
						"Situação em 31/12/2019 (R$)", null },
				new JComponent[] { editCodigo, editPais, editUf, editMunicipio, editDiscriminacao, editDataAquisicao, labelNi,
						editNi, grupoRegistrado, editMatricula, editCartorio, editValorAnterior, editValorAtual,
						new PainelBensDetalheEspolioBrasil(bem) }, 300);

		bem.getBanco().addObservador(new BancoNotificationObserver(this, bem.getCodigo()));
		// The cast assumes the editor component is a JComboBox; any other component makes
		// construction fail with a ClassCastException. The same holds for the country combo below.
		JComboBox comboBanco = (JComboBox) editBanco.getComponenteEditor();
		comboBanco.addItemListener(new CodigoComboVisibilityListener(this, comboBanco));
		JComboBox comboPais = (JComboBox) editPais.getComponenteEditor();
		comboPais.addItemListener(new EspolioSelecaoListener(this));
		// Code changes are acted on when the field loses focus, not on each keystroke.
		editCodigo.getComponenteEditor().addFocusListener(new CampoFocusLostAdapter(this));
		editValorAnterior.getComponenteEditor().addFocusListener(new ValorFocusLostAdapter(this));
		editValorAtual.getComponenteEditor().addFocusListener(new ValorFocusLostAdapter(this));
		editDataAquisicao.getComponenteEditor().addFocusListener(new DataFocusLostAdapter(this));
		grupoRegistrado.addGroupPanelListener(new GroupPanelRefreshListener(this));

		// Horizontally, the asset column and the bank column sit side by side, separated by an
		// unrelated gap. Vertically, both are aligned at the top. The trailing container gaps
		// absorb any extra space.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createSequentialGroup().addContainerGap()
				.add(painelBem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.UNRELATED)
				.add(painelBancario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createSequentialGroup().addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(painelBem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.add(painelBancario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
	}

	private static PPGDRadioItem criaRadio(String texto, String valor) {
		PPGDRadioItem radio = new PPGDRadioItem();
		radio.setText(texto);
		radio.setValorSelecionadoTrue(valor);
		radio.setOpaque(false);
		return radio;
	}
	/**
	 * The value and date handlers only tell GerenciadorTelas that the declaration changed; they
	 * read no field.
	 */
	final void valorFocusLost(FocusEvent e) {
		GerenciadorTelas.notifyDeclaracaoAlterada();
	}

	final void dataFocusLost(FocusEvent e) {
		GerenciadorTelas.notifyDeclaracaoAlterada();
	}

	/**
	 * Ao sair do código, mostra os grupos de campos que o novo código pede.
	 */
	final void campoFocusLost(FocusEvent e) {
		refreshCodigo(bem.getCodigo());
		refreshForCodigo(bem.getCodigo().naoFormatado());
	}

	/**
	 * Dados bancários só para contas e aplicações; CNPJ/CPF só para códigos que o pedem.
	 */
	final void refreshForCodigo(String codigo) {
		// painelBancario is hidden as a whole, so all bank fields and notices appear or disappear
		// together.
		painelBancario.setVisible(bem.isBemComDadosBancarios());
		labelNi.setVisible(bem.isBemComNI());
		editNi.setVisible(bem.isBemComNI());
		// For codes that are not property, the registry radio, the registration number and the
		// notary name disappear together with their labels.
		boolean imovel = bem.isBemImovel();
		mostraCampo(grupoRegistrado, imovel);
		mostraCampo(editMatricula, imovel);
		mostraCampo(editCartorio, imovel);
		// revalidate comes before repaint, so the layout drops the hidden rows before the panel is
		// drawn.
		revalidate();
		repaint();
	}

	/**
	 * O rótulo some junto com o campo que o código do bem esconde.
	 */
	private static void mostraCampo(JComponent campo, boolean visivel) {
		// The parent is read at once, so this may only be called after the field has been added to
		// a container. Only labels whose getLabelFor points at this field are toggled.
		campo.setVisible(visivel);
		for (Component componente : campo.getParent().getComponents()) {
			if (componente instanceof JLabel && ((JLabel) componente).getLabelFor() == campo) {
				componente.setVisible(visivel);
			}
		}
	}

	/**
	 * The codigo parameter is not read; the Bem is queried directly.
	 */
	final void refreshCodigo(Codigo codigo) {
		labelNi.setText(bem.tituloCampoNI());
		bem.habilitaCamposBemImovel();
		bem.habilitaCamposLocalizacaoImovel();
	}

	/**
	 * Each of these four update methods repeats one step of refreshCodigo or refreshForCodigo. The
	 * item parameter is never read, and codigo is read only by updateCodigoVisibility.
	 */
	final void updateCodigoLabels(String codigo, String item) {
		labelNi.setText(bem.tituloCampoNI());
	}

	final void updateCodigoFields(String codigo, String item) {
		bem.habilitaCamposLocalizacaoImovel();
	}

	final void updateCodigoVisibility(String codigo, String item) {
		refreshForCodigo(codigo);
	}

	final void updateCodigoState(String codigo, String item) {
		bem.habilitaCamposBemImovel();
	}

	/**
	 * This method only lays out and repaints the panel; item is not read.
	 */
	final void refreshForItem(String item) {
		revalidate();
		repaint();
	}

	/**
	 * A change in the registration choice only asks the Bem to enable or disable its registry
	 * fields.
	 */
	final void refreshGroupPanel(GroupPanelEvent e) {
		bem.habilitaCamposRegistroImovel();
	}

	/**
	 * O OK volta para a lista de bens.
	 */
	@Override
	public final void save() {
		// OK reopens the panel identified by Constantes.PAINEL_BENS; no field is read or written
		// here.
		GerenciadorTelas.abrirPainelPorClasse(Constantes.PAINEL_BENS);
	}

	@Override
	public final String getLabel() {
		return "Bens e Direitos";
	}

	@Override
	public final String getTituloAba() {
		return "Bens e Direitos";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_bens-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Bens e Direitos";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final JComponent getComponent() {
		// editCodigo is returned as the component that represents the panel.
		return editCodigo;
	}
}
