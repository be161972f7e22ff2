/*
 * Builds the estate sheet: the inventory-holder panel on top and, below it, a titled form for the
 * final estate return with year of death, partition type, partition details and spouse data. The
 * constructor builds the widgets, then refresh() binds every field to the Espolio of the
 * declaration held by GerenciadorTelas and hides the lower form unless the declaration identifier
 * marks an estate return. The partition radio group drives a flip panel that swaps
 * judicial-process fields for public-deed fields: preparaAtualizacao clears the data of the form
 * being left, atualizaCampos picks the form shown, and concluiAtualizacao lays the panel out
 * again. Two yes/no groups enable the joint-inventory group and the spouse name field.
 */
package serpro.ppgd.irpf.gui.espolio;

import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.espolio.DadosEscrituracaoPublica;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

/**
 * Ficha Espólio. Traz sempre o inventariante; na declaração final de espólio, também o óbito, a
 * forma da partilha (processo judicial ou escritura pública) e os dados do cônjuge.
 */
public class PainelEspolio extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * Title colour for the titled border that montaFormulario puts on the final-estate form.
	 */
	private static final Color COR_TITULO = new Color(0, 74, 106);

	/**
	 * Built in the constructor before initComponents, because the layout there adds it;
	 * getComponent also delegates to it.
	 */
	private PainelEspolioAjusteAnual painelInventariante;
	/**
	 * Shown or hidden only by refresh(), depending on whether the open declaration is an estate
	 * return.
	 */
	private JPanel painelEspolioFinal;

	private JEditAlfa editAnoObito;

	/** Grupo do tipo de partilha: judicial (S) ou escritura pública (N). */
	JButtonGroupPanel campoValidado;
	private PPGDRadioItem radioJudicial;
	private PPGDRadioItem radioEscritura;

	/**
	 * Side A holds the judicial-process form and side B the public-deed form; atualizaCampos
	 * decides which one shows.
	 */
	private JFlipComponentes flipPartilha;
	private JEditAlfa editNumProcesso;
	private JEditAlfa editVaraCivil;
	private JEditAlfa editComarca;
	private JEditAlfa editUfJudicial;
	private JEditData editDataDecisao;
	private JEditData editDataTransito;
	private JEditCNPJ editCnpjCartorio;
	private JEditAlfa editNomeCartorio;
	private JEditAlfa editLivro;
	private JEditAlfa editFolhas;
	private JEditAlfa editMunicipioCartorio;
	private JEditAlfa editUfCartorio;
	private JEditData editDataLavratura;

	private JButtonGroupPanel grupoMorteAmbos;
	private JButtonGroupPanel grupoInventarioConjunto;
	private JButtonGroupPanel grupoConjugeMeeiro;
	private JEditAlfa editNomeConjuge;

	public PainelEspolio() {
		// Must exist before initComponents, which places this panel in the group layout.
		painelInventariante = new PainelEspolioAjusteAnual();
		initComponents();
		// Binds the fields and sets the initial visibility and enabled state from the loaded data.
		refresh();
	}

	private void initComponents() {
		setBackground(new Color(241, 245, 249));

		editAnoObito = new JEditAlfa();
		campoValidado = new JButtonGroupPanel();
		// Selecting the judicial radio stores Logico.SIM in the bound Informacao and the deed
		// radio stores Logico.NAO; preparaAtualizacao and atualizaCampos test exactly these
		// values.
		radioJudicial = criaRadio("Processo judicial", Logico.SIM);
		radioEscritura = criaRadio("Escritura pública", Logico.NAO);
		campoValidado.add(radioJudicial);
		campoValidado.add(radioEscritura);
		// Changes to the group go to the general update listener, and each radio also gets a focus
		// listener for validation.
		campoValidado.addGroupPanelListener(new EspolioAtualizacaoGeralListener(this));
		radioJudicial.addFocusListener(new EspolioFocusValidacaoListener(this));
		radioEscritura.addFocusListener(new EspolioFocusValidacaoListener(this));

		editNumProcesso = new JEditAlfa();
		editVaraCivil = new JEditAlfa();
		editComarca = new JEditAlfa();
		editUfJudicial = new JEditAlfa();
		editDataDecisao = new JEditData();
		editDataTransito = new JEditData();
		// A null title makes the sub-form transparent and borderless, so it blends into the titled
		// form it is nested in.
		JPanel painelJudicial = montaFormulario(null,
				new String[] { "Nº do processo judicial", "Identificação da vara cível", "Comarca", "UF",
						"Data da decisão judicial da partilha", "Data do trânsito em julgado" },
				new JComponent[] { editNumProcesso, editVaraCivil, editComarca, editUfJudicial, editDataDecisao,
						editDataTransito });

		editCnpjCartorio = new JEditCNPJ();
		editNomeCartorio = new JEditAlfa();
		editLivro = new JEditAlfa();
		editFolhas = new JEditAlfa();
		editMunicipioCartorio = new JEditAlfa();
		editUfCartorio = new JEditAlfa();
		editDataLavratura = new JEditData();
		JPanel painelEscritura = montaFormulario(null,
				new String[] { "CNPJ do cartório", "Nome do cartório", "Livro", "Folhas", "Município", "UF",
						"Data da lavratura" },
				new JComponent[] { editCnpjCartorio, editNomeCartorio, editLivro, editFolhas, editMunicipioCartorio,
						editUfCartorio, editDataLavratura });

		flipPartilha = new JFlipComponentes();
		flipPartilha.setOpaque(false);
		flipPartilha.setComponenteA(painelJudicial);
		flipPartilha.setComponenteB(painelEscritura);

		// Only the death-of-both and spouse-meeiro groups get listeners; the joint-inventory group
		// is only enabled or disabled by atualizaDados.
		grupoMorteAmbos = criaGrupoSimNao();
		grupoMorteAmbos.addGroupPanelListener(new EspolioAtualizacaoDadosListener(this));
		grupoInventarioConjunto = criaGrupoSimNao();
		grupoConjugeMeeiro = criaGrupoSimNao();
		grupoConjugeMeeiro.addGroupPanelListener(new EspolioAtualizacaoParcialListener(this));
		editNomeConjuge = new JEditAlfa();

		// Labels and components pair by index, so both arrays must keep the same seven-entry
		// order; the null third label leaves the flip panel as an unlabelled row directly under
		// the partition radios.
		painelEspolioFinal = montaFormulario("Dados do espólio",
				new String[] { "Ano do óbito", "Forma da partilha", null, "Morte de ambos os cônjuges",
						"Inventário conjunto", "Havia cônjuge ou companheiro(a) meeiro(a)",
						"Nome do cônjuge ou companheiro(a)" },
				new JComponent[] { editAnoObito, campoValidado, flipPartilha, grupoMorteAmbos, grupoInventarioConjunto,
						grupoConjugeMeeiro, editNomeConjuge });

		// Horizontally the inventory-holder panel sits flush left and the final form is inset by a
		// container gap; vertically they stack with a related gap, and the trailing gaps take up
		// any extra space.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(painelInventariante, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(layout.createSequentialGroup().addContainerGap()
						.add(painelEspolioFinal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.add(painelInventariante, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelEspolioFinal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	}

	/**
	 * The valor argument is what the bound Informacao receives when this radio is selected.
	 */
	private static PPGDRadioItem criaRadio(String texto, String valor) {
		PPGDRadioItem radio = new PPGDRadioItem();
		radio.setText(texto);
		radio.setValorSelecionadoTrue(valor);
		radio.setOpaque(false);
		radio.setFont(FontesUtil.FONTE_NORMAL);
		return radio;
	}

	/**
	 * Yes/no pair storing Logico.SIM for "Sim" and Logico.NAO for "Não".
	 */
	private static JButtonGroupPanel criaGrupoSimNao() {
		JButtonGroupPanel grupo = new JButtonGroupPanel();
		grupo.setOpaque(false);
		grupo.add(criaRadio("Sim", Logico.SIM));
		grupo.add(criaRadio("Não", Logico.NAO));
		return grupo;
	}

	/**
	 * Coluna de rótulos sobre campos; um rótulo nulo deixa o campo sem rótulo.
	 */
	private static JPanel montaFormulario(String titulo, String[] rotulos, JComponent[] campos) {
		JPanel painel = LayoutCamposRotulados.coluna(rotulos, campos, 300);
		if (titulo != null) {
			painel.setBorder(BorderFactory.createTitledBorder(null, titulo, TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, FontesUtil.FONTE_TITULO_MENOR, COR_TITULO));
		} else {
			painel.setOpaque(false);
		}
		return painel;
	}

	/**
	 * Liga os campos ao espólio da declaração aberta e mostra a parte final só na declaração final
	 * de espólio.
	 */
	@Override
	public void refresh() {
		// The declaration is fetched again on every call, so calling refresh() after another
		// declaration is opened rebinds all fields to it.
		DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao();
		Espolio espolio = declaracao.getEspolio();
		// The deed fields live on a separate object inside the estate, unlike the judicial fields.
		DadosEscrituracaoPublica escritura = espolio.getEscrituracaoPublica();
		editAnoObito.setInformacao(espolio.getAnoObito());
		campoValidado.setInformacao(espolio.getTipoJudicial());
		editNumProcesso.setInformacao(espolio.getNumProcessoJudicial());
		editVaraCivil.setInformacao(espolio.getIdVaraCivil());
		editComarca.setInformacao(espolio.getComarca());
		editUfJudicial.setInformacao(espolio.getUf());
		editDataDecisao.setInformacao(espolio.getDtDecisaoJud());
		editDataTransito.setInformacao(espolio.getDtTransito());
		editCnpjCartorio.setInformacao(escritura.getCnpjCartorio());
		editNomeCartorio.setInformacao(escritura.getNome());
		editLivro.setInformacao(escritura.getLivro());
		editFolhas.setInformacao(escritura.getFolhas());
		editMunicipioCartorio.setInformacao(escritura.getMunicipio());
		editUfCartorio.setInformacao(escritura.getUf());
		editDataLavratura.setInformacao(escritura.getDataLavratura());
		grupoMorteAmbos.setInformacao(espolio.getMorteAmbosConjuges());
		grupoInventarioConjunto.setInformacao(espolio.getInventarioConjunto());
		grupoConjugeMeeiro.setInformacao(espolio.getConjugeMeeiro());
		editNomeConjuge.setInformacao(espolio.getNomeConjugeCompanheiro());

		// The final-estate form shows only when the identifier's isEspolio() is true; the
		// inventory-holder panel always stays visible.
		painelEspolioFinal.setVisible(declaracao.getIdentificadorDeclaracao().isEspolio());
		// Reapplies the three dependent states from the freshly bound values; for example, a
		// loaded partition type of Logico.NAO shows the deed form, and a meeiro answer other than
		// SIM disables the name field.
		atualizaCampos(espolio.getTipoJudicial());
		atualizaDados(espolio.getMorteAmbosConjuges());
		atualizaParcial(espolio.getConjugeMeeiro());
	}

	/**
	 * Null-safe check on the raw value: null, empty and Logico.NAO all give false.
	 */
	private static boolean isSim(Informacao informacao) {
		return informacao != null && Logico.SIM.equals(informacao.naoFormatado());
	}

	/**
	 * Ao trocar a forma da partilha, apaga os dados da forma que deixou de valer.
	 */
	final void preparaAtualizacao(Informacao tipoJudicial) {
		DeclaracaoIRPF declaracao = GerenciadorTelas.getDeclaracao();
		Espolio espolio = declaracao.getEspolio();
		// Choosing the judicial process wipes every deed field, so only the data of the chosen
		// form remains.
		if (isSim(tipoJudicial)) {
			DadosEscrituracaoPublica escritura = espolio.getEscrituracaoPublica();
			escritura.getCnpjCartorio().clear();
			escritura.getNome().clear();
			escritura.getLivro().clear();
			escritura.getFolhas().clear();
			escritura.getMunicipio().clear();
			escritura.getUf().clear();
			escritura.getDataLavratura().clear();
		} else if (tipoJudicial != null && Logico.NAO.equals(tipoJudicial.naoFormatado())) {
			espolio.getNumProcessoJudicial().clear();
			espolio.getIdVaraCivil().clear();
			espolio.getComarca().clear();
			espolio.getUf().clear();
			espolio.getDtDecisaoJud().clear();
			espolio.getDtTransito().clear();
		}
	}

	/**
	 * Mostra os campos do processo judicial ou os da escritura pública; sem escolha, nenhum.
	 */
	final void atualizaCampos(Informacao tipoJudicial) {
		// Counts as chosen only when non-null and non-empty; otherwise the flip panel is hidden.
		boolean escolhido = tipoJudicial != null && !tipoJudicial.isVazio();
		flipPartilha.setVisible(escolhido);
		if (isSim(tipoJudicial)) {
			flipPartilha.exibeComponenteA();
		} else if (escolhido) {
			flipPartilha.exibeComponenteB();
		}
	}

	final void concluiAtualizacao(Informacao tipoJudicial) {
		// Needed after the flip panel changes visibility or side so the form resizes and redraws.
		revalidate();
		repaint();
	}

	/**
	 * O inventário conjunto só cabe quando ambos os cônjuges morreram.
	 */
	final void atualizaDados(Informacao morteAmbos) {
		// Only toggles the enabled state; an answer already stored in the joint-inventory group is
		// kept.
		grupoInventarioConjunto.setEnabled(isSim(morteAmbos));
	}

	/**
	 * O nome do cônjuge só cabe quando havia cônjuge ou companheiro(a) meeiro(a).
	 */
	final void atualizaParcial(Informacao conjugeMeeiro) {
		// Disabling the name field does not clear the stored name.
		editNomeConjuge.setEnabled(isSim(conjugeMeeiro));
	}

	@Override
	public final String getLabel() {
		return "Espólio";
	}

	@Override
	public final String getTituloAba() {
		return "Espólio";
	}

	@Override
	public final ImageIcon getIcon() {
		// Icon loaded from the classpath through Mensagens.carregarIcone.
		return Mensagens.carregarIcone("/icones/png40px/DE_espolio-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Espólio";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}

	@Override
	public final JComponent getComponent() {
		// Returns the inventory-holder panel's component, not one from the final-estate form.
		return painelInventariante.getComponent();
	}
}
