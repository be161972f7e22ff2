/*
 * Builds the acquisition panel for a real property sold abroad and keeps its widgets in step with
 * the Aquisicao reached through the shared AlienacaoBemImovel. The constructor stores the sale and
 * then builds every widget, including three sub-panels that a JFlipComponentes switches between.
 * carregarDados binds the acquisition date, reform answer, income origin and dollar rate edits to
 * the model fields. It then calls atualizarVisibilidade, which picks the sub-panel and shows or
 * hides the dollar rate using model values only. The static methods take the panel as an argument:
 * one reruns that refresh, and two run the reform group's validation when focus leaves a radio
 * item.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.aquisicao.Aquisicao;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

public class PainelAquisicaoBemImovelExterior extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;
	/**
	 * Shown when the reform answer is Logico.NAO. This panel in turn switches on the income
	 * origin.
	 */
	private PainelCustoAquisicaoBemImovelExterior painelCustoAquisicao;
	/**
	 * Shown when the reform answer is Logico.SIM. It is the only sub-panel that also receives
	 * painelPai and descricao.
	 */
	private PainelCustoAquisicaoParceladoBemImovelExterior painelCustoAquisicaoParcelado;
	/**
	 * Placeholder shown when the reform answer is neither NAO nor SIM, for example when nothing is
	 * selected.
	 */
	private PainelVazio painelVazio;
	// Variáveis de controle da GUI
	private TabContentActions painelPai;
	private String descricao;
	//Variáveis de trabalho
	AlienacaoBemImovel alienacao = null;
    private JButtonMensagem buttonMensagem;
    private JEditValor editCotacaoDolar;
    private JEditData editDataAquisicao;
    private JAutoCompleteEditCodigo editOrigemRendimentos;
    private JFlipComponentes flipComponentes;
    /**
     * Package-private, like the two radio items below, so other classes in this package can reach
     * the reform group directly.
     */
    JButtonGroupPanel grupoHouveReforma;
    private JLabel labelDataAquisicao;
    private JLabel labelOrigemRendimentos;
    private JLabel labelHouveReforma;
    private JLabel labelCotacaoDolar;
    PPGDRadioItem radioNao;
    PPGDRadioItem radioSim;
	
	/**
	 * The fields must be assigned before initComponents, because the sub-panels built there
	 * capture alienacao, painelPai and descricao in their own constructors. Reversing the order
	 * would hand them null. The edits stay unbound until carregarDados runs.
	 */
	public PainelAquisicaoBemImovelExterior(TabContentActions painelPai, String descricao, AlienacaoBemImovel alienacao) {
		this.painelPai = painelPai;
		this.descricao = descricao;
		this.alienacao = alienacao;
		initComponents();
	}
	
	/**
	 * Creates the widgets and wires their listeners. It builds two GroupLayouts: one inside the
	 * reform group that puts the two radio items side by side, and one for the whole panel.
	 */
	private void initComponents() {
		this.painelCustoAquisicao = new PainelCustoAquisicaoBemImovelExterior(alienacao);
		this.painelCustoAquisicaoParcelado = 
				new PainelCustoAquisicaoParceladoBemImovelExterior(painelPai, descricao, alienacao);
		this.painelVazio  = new PainelVazio();
        this.editDataAquisicao = new JEditData();
        this.labelOrigemRendimentos = new JLabel();
        this.grupoHouveReforma = new JButtonGroupPanel();
        this.radioSim = new PPGDRadioItem();
        this.radioNao = new PPGDRadioItem();
        this.editOrigemRendimentos = new JAutoCompleteEditCodigo();
        this.labelHouveReforma = new JLabel();
        this.flipComponentes = new JFlipComponentes();
        this.labelDataAquisicao = new JLabel();
 
        this.labelCotacaoDolar = new JLabel();
        this.editCotacaoDolar = new JEditValor();
        this.buttonMensagem = new JButtonMensagem();
        this.setBackground(new java.awt.Color(255, 255, 255));
        this.labelOrigemRendimentos.setText("<html>Origem dos Rendimentos <font color=red>*</font></html>");
        // Links the reform group to the message button that the layout places beside it.
        this.grupoHouveReforma.setButtonMensagem(buttonMensagem);
        this.grupoHouveReforma.setBorder(null);
        // Every change to the group's selection is reported to a listener constructed with this
        // panel.
        this.grupoHouveReforma.addGroupPanelListener(new PainelAquisicaoBemImovelExteriorGroupListener(this));
        this.radioSim.setBackground(new java.awt.Color(255, 255, 255));
        this.radioSim.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioSim.setText("Sim");
        // Ties this item to Logico.SIM and the Não item to Logico.NAO. These are the two values
        // atualizarVisibilidade compares the stored answer against.
        this.radioSim.setValorSelecionadoTrue(Logico.SIM);
        this.radioSim.addFocusListener(new PainelAquisicaoBemImovelExteriorFocusLostListener(this));
        this.radioNao.setBackground(new java.awt.Color(255, 255, 255));
        this.radioNao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.radioNao.setText("Não");
        this.radioNao.setValorSelecionadoTrue(Logico.NAO);
        this.radioNao.addFocusListener(new PainelAquisicaoBemImovelExteriorFocusLostValorListener(this));

        // The two items sit on one row with an unrelated-size gap between them. The trailing
        // container gap absorbs any extra width, so the items stay left-aligned.
        GroupLayout layoutGrupo = new GroupLayout(this.grupoHouveReforma);
        this.grupoHouveReforma.setLayout(layoutGrupo);
        layoutGrupo.setHorizontalGroup(
            layoutGrupo.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutGrupo.createSequentialGroup()
                .addComponent(this.radioSim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.radioNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layoutGrupo.setVerticalGroup(
            layoutGrupo.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutGrupo.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.radioSim, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.radioNao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        this.labelHouveReforma.setText("<html>Houve no imóvel alienado edificação, ampliação, reforma ou <br>trata-se de imóvel adquirido em partes e em datas diferentes? <font color=red>*</font></html>");
        // Slot A holds the single-cost panel, slot B the parcelado panel and slot C the
        // placeholder. atualizarVisibilidade selects slots by letter, so swapping these
        // assignments changes which answer shows which panel.
        this.flipComponentes.setComponenteA(this.painelCustoAquisicao);
        this.flipComponentes.setComponenteB(this.painelCustoAquisicaoParcelado);
        this.flipComponentes.setComponenteC(this.painelVazio);
        this.labelDataAquisicao.setText("<html>Data de Aquisição <font color=red>*</font></html>");
        this.labelCotacaoDolar.setText("<html>Cotação do Dólar na <br>Data de Aquisição <font color=red>*</font></html>");
        this.buttonMensagem.setText("jButtonMensagem1");

        // There are three rows from top to bottom. The first holds the date and the income origin,
        // 50 px apart. The second holds the reform question with its message button, beside the
        // dollar rate. The flip area is last and spans the full width.
        GroupLayout layoutPainel = new GroupLayout(this);
        this.setLayout(layoutPainel);
        layoutPainel.setHorizontalGroup(
            layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(this.flipComponentes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layoutPainel.createSequentialGroup()
                .addGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(this.labelDataAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.editDataAquisicao, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE))
                .addGap(50, 50, 50)
                .addGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(this.labelOrigemRendimentos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.editOrigemRendimentos, GroupLayout.PREFERRED_SIZE, 436, GroupLayout.PREFERRED_SIZE)))
            .addGroup(layoutPainel.createSequentialGroup()
                .addGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(this.labelHouveReforma, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layoutPainel.createSequentialGroup()
                        .addComponent(this.grupoHouveReforma, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(this.buttonMensagem, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                )
                .addGap(18, 18, 18)
                .addGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(this.labelCotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.editCotacaoDolar, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE))
            )
        );
        // Label pairs are aligned on their BASELINE so the text lines up. The flip area prefers
        // 154 px and takes all remaining height.
        layoutPainel.setVerticalGroup(
            layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layoutPainel.createSequentialGroup()
                .addGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelDataAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelOrigemRendimentos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(this.editDataAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(this.editOrigemRendimentos, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelHouveReforma, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelCotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layoutPainel.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(this.grupoHouveReforma, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.editCotacaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.buttonMensagem, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.flipComponentes, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
            )
        );
        // The listener goes on the inner component returned by getComponenteFoco, not on the
        // JEditData wrapper. This way it gets the focus events of the component that actually
        // edits.
        editDataAquisicao.getComponenteFoco().addFocusListener(new AcquisitionDateFocusListener(this));
	}
	
	/**
	 * Clears the radio group's selection first, so no earlier selection survives the rebinding. It
	 * then binds the four edits. The visibility refresh comes last because it reads the same model
	 * values and updates whichever sub-panel it shows.
	 */
	public final void carregarDados() {
		this.grupoHouveReforma.getGroup().clearSelection();
		this.editDataAquisicao.setInformacao((Informacao)alienacao.getBemImovel().getAquisicao().getDataAquisicao());
		this.grupoHouveReforma.setInformacao((Informacao)alienacao.getBemImovel().getAquisicao().getHouveReforma());
		this.editOrigemRendimentos.setInformacao((Informacao)alienacao.getBemImovel().getAquisicao().getOrigemRendimentos());
		this.editCotacaoDolar.setInformacao(
				alienacao.getBemImovel().getAquisicao().getCotacaoDolarDataAquisicao());
		
		atualizarVisibilidade();
		
	}
	
	/**
	 * Recomputes what is shown from the model alone, not from the widgets' state, so rerunning it
	 * after any model change gives a consistent result.
	 */
	void atualizarVisibilidade() {
		// Each refresh leaves both radio items disabled and non-opaque, whatever state they were
		// in before.
		this.radioSim.setEnabled(false);
		this.radioSim.setOpaque(false);
		this.radioNao.setEnabled(false);
		this.radioNao.setOpaque(false);

		// NAO shows slot A, and the cost panel then chooses its own origin sub-panel. SIM shows
		// slot B and refreshes it. Any other answer, such as an empty one, shows placeholder slot
		// C.
		if (alienacao.getBemImovel().getAquisicao().getHouveReforma().naoFormatado().equals(Logico.NAO)) {
			this.flipComponentes.exibeComponenteA();
			this.painelCustoAquisicao.atualizarComponente();
		} else if (alienacao.getBemImovel().getAquisicao().getHouveReforma().naoFormatado().equals(Logico.SIM)) {
			this.flipComponentes.exibeComponenteB();
			this.painelCustoAquisicaoParcelado.atualizarPainel();
		} else {
			this.flipComponentes.exibeComponenteC();
		}
		
		// Example: reform NAO with an origin of national, or of national and foreign, gives true.
		// Reform NAO with a foreign-only origin gives false, and reform SIM gives false with any
		// origin. The constants sit on the left of equals, so an unset origin code simply gives
		// false.
		boolean mostrarCotacao = alienacao.getBemImovel().getAquisicao().getHouveReforma().naoFormatado().equals(Logico.NAO) && 
			(Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado()) ||
			Aquisicao.STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA.equals(alienacao.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado())); 

		// The edit and its label are toggled together, so the caption never shows without its
		// field.
		this.editCotacaoDolar.setVisible(mostrarCotacao);
		this.labelCotacaoDolar.setVisible(mostrarCotacao);

	}
	
	/**
	 * Takes the panel as a parameter instead of using this, so it can be called without an
	 * instance. The event is ignored and a full refresh runs.
	 */
	static void houveReformaAlterado(PainelAquisicaoBemImovelExterior painel, GroupPanelEvent evento) {
		painel.atualizarVisibilidade();
	}
	
	// Valida o grupo somente quando o foco não passa para o outro botão do grupo
	static void radioSimFocoPerdido(PainelAquisicaoBemImovelExterior painel, FocusEvent evento) {
		// For example, moving from Sim to Não skips validation, while moving from Sim to the date
		// edit runs it.
		if (evento.getOppositeComponent() != painel.radioNao) {
			painel.grupoHouveReforma.chamaValidacao();
		}
	}
	
	/**
	 * Mirror of radioSimFocoPerdido. Moving from Não to Sim skips validation. Any other
	 * destination runs it, including a null opposite component, which FocusEvent reports when
	 * focus leaves for another window.
	 */
	static void radioNaoFocoPerdido(PainelAquisicaoBemImovelExterior painel, FocusEvent evento) {
		if (evento.getOppositeComponent() != painel.radioSim) {
			painel.grupoHouveReforma.chamaValidacao();
		}
	}
	
}
