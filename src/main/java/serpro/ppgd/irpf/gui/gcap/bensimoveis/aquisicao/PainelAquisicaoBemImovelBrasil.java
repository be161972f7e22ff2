/*
 * Shows the acquisition data of a property bought in Brazil: the acquisition date, the answer to
 * whether there was construction, enlargement, renovation or purchase in parts, and beneath them
 * either a single acquisition-cost panel, a list of cost installments, or an empty placeholder.
 * The constructor builds both cost panels around the same alienation and puts them, with the
 * placeholder, into a JFlipComponentes. atualizarCampos binds the date field and the radio group
 * to the alienation's acquisition data and then calls atualizarExibicao, which disables the radio
 * options and flips to the panel matching the bound answer. The radio group's listener also calls
 * atualizarExibicao, so the body follows changes to that answer.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import javax.swing.JLabel;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;
import serpro.ppgd.negocio.Logico;

public class PainelAquisicaoBemImovelBrasil extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;
    /**
     * Package-private, like grupoOpcoes and the two options, so other classes in this package can
     * reach them directly.
     */
    AlienacaoBemImovel alienacao = null;
    /**
     * Shown as component A when the bound reform answer equals Logico.NAO.
     */
    private PainelCustoAquisicaoBemImovelBrasil painelCusto;
    /**
     * Shown as component B when the answer equals Logico.SIM; built over the acquisition's
     * installment collection.
     */
    private PainelListaCustoAquisicaoParceladoBemImovelBrasil painelListaParcelas;
    /**
     * Component C, shown when the answer is neither SIM nor NAO.
     */
    private PainelVazio painelVazio;
    /**
     * Used only to pass on to the installment list panel.
     */
    private TabContentActions painelPai;
    private String titulo;

    private JButtonMensagem botaoMensagem;
    private JEditData campoDataAquisicao;
    private JFlipComponentes flipComponentes;
    /**
     * Bound to the acquisition's houveReforma value; that value decides which cost panel is
     * visible.
     */
    JButtonGroupPanel grupoOpcoes;
    private JLabel labelData;
    private JLabel labelReforma;
    PPGDRadioItem opcaoNao;
    PPGDRadioItem opcaoSim;

    public PainelAquisicaoBemImovelBrasil(TabContentActions painelPai,
            String titulo, AlienacaoBemImovel alienacao) {
        this.painelPai = painelPai;
        this.titulo = titulo;
        this.alienacao = alienacao;
        // Both cost panels are created before initComponentes, which installs them into
        // flipComponentes.
        this.painelCusto = new PainelCustoAquisicaoBemImovelBrasil(this.alienacao);
        // The installment list receives the parent, the title, the parcel collection of this
        // alienation's acquisition and the alienation itself.
        this.painelListaParcelas = new PainelListaCustoAquisicaoParceladoBemImovelBrasil(this.painelPai, this.titulo,
                this.alienacao.getBemImovel().getAquisicao()
                        .getParcelasAquisicao(), this.alienacao);
        this.painelVazio = new PainelVazio();

        initComponentes();
    }

    public final void atualizarCampos() {

        // Clearing first means no button stays selected from an earlier binding before
        // setInformacao applies the current value.
        grupoOpcoes.getGroup().clearSelection();

        // Rebinds the date field to the acquisition date held by the current alienation.
        campoDataAquisicao.setInformacao(alienacao.getBemImovel()
                .getAquisicao().getDataAquisicao());
        grupoOpcoes.setInformacao(alienacao.getBemImovel().getAquisicao()
                .getHouveReforma());
        // Runs after binding because it reads the same houveReforma value the group was just bound
        // to.
        atualizarExibicao();
    }

    final void atualizarExibicao() {

        // Both options are disabled and made transparent on every refresh, and nothing in this
        // class enables them again, so the answer is displayed but cannot be changed by the user
        // from this panel.
        opcaoSim.setEnabled(false);
        opcaoSim.setOpaque(false);
        opcaoNao.setEnabled(false);
        opcaoNao.setOpaque(false);

        // The raw value is compared with the same Logico constants given to the radio options: NAO
        // flips to the single cost panel and reloads it, SIM flips to the installment list and
        // refreshes its total, and any other value shows the placeholder.
        if (alienacao.getBemImovel().getAquisicao().getHouveReforma()
                .naoFormatado().equals(Logico.NAO)) {
            this.flipComponentes.exibeComponenteA();
            painelCusto.carregarDados();
        } else if (alienacao.getBemImovel().getAquisicao().getHouveReforma().naoFormatado().equals(Logico.SIM)) {
            this.flipComponentes.exibeComponenteB();
            painelListaParcelas.atualizaTotal();
        } else {
            this.flipComponentes.exibeComponenteC();
        }
    }

    private void initComponentes() {
        this.campoDataAquisicao = new JEditData();
        this.grupoOpcoes = new JButtonGroupPanel();
        this.opcaoSim = new PPGDRadioItem();
        this.opcaoNao = new PPGDRadioItem();
        this.labelReforma = new JLabel();
        this.flipComponentes = new JFlipComponentes();
        this.labelData = new JLabel();
        this.botaoMensagem = new JButtonMensagem();

        this.setBackground(new java.awt.Color(255, 255, 255));

        // Attaches botaoMensagem to the group; the layout places that button right after the two
        // options.
        this.grupoOpcoes.setButtonMensagem(this.botaoMensagem);
        this.grupoOpcoes.setBorder(null);
        // Ties the group to the body below: atualizaPainel refreshes which cost panel is shown,
        // while a clear of the group triggers nothing here.
        this.grupoOpcoes.addGroupPanelListener(new serpro.ppgd.gui.xbeans.GroupPanelListener() {
                    public void onClear(GroupPanelEvent evt) {
                    }

                    public void atualizaPainel(GroupPanelEvent evt) {
                        atualizarExibicao();
                    }
                });

        this.opcaoSim.setBackground(new java.awt.Color(255, 255, 255));
        this.opcaoSim.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,
                0, 0, 0));
        this.opcaoSim.setText("Sim");
        // Logico.SIM is the value paired with this option, the same constant atualizarExibicao
        // tests to show the installment list.
        this.opcaoSim.setValorSelecionadoTrue(Logico.SIM);
        this.opcaoSim.addFocusListener(new java.awt.event.FocusAdapter() {
                    public void focusLost(java.awt.event.FocusEvent evt) {
                        // validates only when focus leaves the group, not when moving to the other option
                        if (evt.getOppositeComponent() != opcaoNao) {
                            grupoOpcoes.chamaValidacao();
                        }
                    }
                });

        this.opcaoNao.setBackground(new java.awt.Color(255, 255, 255));
        this.opcaoNao.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,
                0, 0, 0));
        this.opcaoNao.setText("Não");
        // Paired with Logico.NAO, the constant that selects the single cost panel.
        this.opcaoNao.setValorSelecionadoTrue(Logico.NAO);
        // Same rule as the Sim option: moving to opcaoSim skips validation, so it runs once when
        // focus leaves the pair.
        this.opcaoNao.addFocusListener(new java.awt.event.FocusAdapter() {
                    public void focusLost(java.awt.event.FocusEvent evt) {
                        if (evt.getOppositeComponent() != opcaoSim) {
                            grupoOpcoes.chamaValidacao();
                        }
                    }
                });

        javax.swing.GroupLayout grupoOpcoesLayout = new javax.swing.GroupLayout(
                this.grupoOpcoes);
        this.grupoOpcoes.setLayout(grupoOpcoesLayout);
        // Sim then Não side by side at preferred size with an unrelated-size gap between them; the
        // trailing gap absorbs extra width.
        grupoOpcoesLayout.setHorizontalGroup(grupoOpcoesLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                        grupoOpcoesLayout
                                .createSequentialGroup()
                                .addComponent(opcaoSim,
                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(
                                        javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(
                                        opcaoNao,
                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(-1, Short.MAX_VALUE)));
        // Both options share a baseline so their texts line up.
        grupoOpcoesLayout
                .setVerticalGroup(grupoOpcoesLayout
                        .createParallelGroup(
                                javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                grupoOpcoesLayout
                                        .createParallelGroup(
                                                javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(
                                                opcaoSim,
                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(
                                                opcaoNao,
                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.PREFERRED_SIZE)));

        // The red asterisk in the HTML marks the question as required, as the date label below
        // does.
        this.labelReforma
                .setText("<html>Houve no imóvel alienado edificação, ampliação, reforma ou <br>trata-se"
                        + " de imóvel adquirido em partes e em datas diferentes? <font color=red>*</font></html>");

        // The order matters: atualizarExibicao shows A for NAO, B for SIM and C for anything else.
        this.flipComponentes.setComponenteA(this.painelCusto);
        this.flipComponentes.setComponenteB(this.painelListaParcelas);
        this.flipComponentes.setComponenteC(this.painelVazio);

        this.labelData
                .setText("<html>Data de Aquisição <font color=red>*</font></html>");

        this.botaoMensagem.setText("jButtonMensagem1");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Top row: the date label over a 123-pixel date field, an 18-pixel gap, then the reform
        // question above the options and a 29-pixel message button; a trailing gap, preferred 58
        // pixels, takes spare width. The flip area spans the full width beneath.
        layout.setHorizontalGroup(layout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(this.flipComponentes,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(
                        layout.createSequentialGroup()
                                .addGroup(
                                        layout.createParallelGroup(
                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                .addComponent(this.labelData,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        this.campoDataAquisicao,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                                        123,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(
                                        layout.createParallelGroup(
                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                .addComponent(
                                                        this.labelReforma,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addGroup(
                                                        layout.createSequentialGroup()
                                                                .addComponent(
                                                                        this.grupoOpcoes,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(
                                                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(
                                                                        this.botaoMensagem,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                        29,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGap(0, 58, Short.MAX_VALUE)));
        // Vertically the date column and the question column start together, the flip area follows
        // after an unrelated gap with a preferred height of 220 pixels and takes any remaining
        // height, and the message button is fixed at 26 pixels high.
        layout.setVerticalGroup(layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                layout.createSequentialGroup()
                        .addGroup(
                                layout.createParallelGroup(
                                        javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(
                                                layout.createSequentialGroup()
                                                        .addComponent(
                                                                this.labelData,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(
                                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(
                                                                this.campoDataAquisicao,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGroup(
                                                layout.createSequentialGroup()
                                                        .addComponent(
                                                                this.labelReforma,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(
                                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                        .addGroup(
                                                                layout.createParallelGroup(
                                                                        javax.swing.GroupLayout.Alignment.LEADING)
                                                                        .addComponent(
                                                                                this.grupoOpcoes,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(
                                                                                this.botaoMensagem,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                26,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addPreferredGap(
                                javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(this.flipComponentes,
                                javax.swing.GroupLayout.DEFAULT_SIZE, 220,
                                Short.MAX_VALUE)));
        this.campoDataAquisicao.getComponenteFoco().addFocusListener(new java.awt.event.FocusAdapter(){});
    }
}
