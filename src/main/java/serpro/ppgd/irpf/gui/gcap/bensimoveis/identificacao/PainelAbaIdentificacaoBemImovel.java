/*
 * Builds the identification tab for the sale of a real-estate asset. It reads the
 * AlienacaoBemImovel from the enclosing tab set and binds the specification field and the
 * Brazil/Exterior radio group to that asset's Informacao objects. A JFlipComponentes shows one of
 * three address panels. atualizarComponentes picks that panel from the asset's location flags; it
 * runs once during construction and again whenever the group listener reports a change. The
 * address panels must exist before initComponents runs, because it installs them in the flip
 * component.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.identificacao;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.IdDemonstrativoGCAP;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.AvisoPaisExterior;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

public class PainelAbaIdentificacaoBemImovel
    extends PainelDemonstrativoAb
    implements Aba {

    private static final long       serialVersionUID = 1L;
    /**
     * The business object being edited. It is taken from the container in the constructor and
     * passed to both address panels, so all three views read the same asset.
     */
    private AlienacaoBemImovel      alienacao        = null;
    /**
     * Enclosing tab set. The constructor casts it to PainelComAbasAb to reach the business object,
     * so a container of any other type fails with a ClassCastException.
     */
    private TabContentActions       container        = null;
    private PainelEnderecoBrasil    enderecoBrasil;
    private PainelEnderecoExterior  enderecoExterior;
    private PainelVazio             painelVazio;

    private JButtonMensagem     botaoMensagem;
    private JEditAlfa           especificacao;
    /**
     * Holds the Brazil address panel in slot A, the foreign address panel in slot B and an empty
     * panel in slot C; atualizarComponentes chooses which slot is displayed.
     */
    private JFlipComponentes    flipEndereco;
    /**
     * Left package-private, like radioBrasil and radioExterior, so other classes in this package
     * can reach these widgets directly.
     */
    JButtonGroupPanel           grupoLocalizacao;
    /**
     * Hint next to the location question; the constructor shows it only when the linked GCAP
     * statement reports isDemonstrativoExterior.
     */
    private AvisoPaisExterior   avisoPaisExterior;
    private JLabel              labelEspecificacao;
    private JLabel              labelLocalizacao;
    private JPanel              painelPrincipal;
    private JPanel              painelIdentificacao;
    private JPanel              painelEndereco;
    private JLabel              labelTitulo;
    PPGDRadioItem               radioBrasil;
    PPGDRadioItem               radioExterior;

    public PainelAbaIdentificacaoBemImovel(TabContentActions abas) {

        container = abas;
        // The cast assumes the container's business object is an AlienacaoBemImovel; any other
        // type throws a ClassCastException here, before any widget exists.
        alienacao = (AlienacaoBemImovel) ((PainelComAbasAb) container).getBusinessObject();

        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel");

        // Both address panels are built before initComponents because initComponents hands them to
        // flipEndereco; creating them later would give the flip component null references.
        enderecoBrasil = new PainelEnderecoBrasil(alienacao);
        enderecoExterior = new PainelEnderecoExterior(alienacao);
        painelVazio = new PainelVazio();
        initComponents();

        // Binding happens only after initComponents, since the editors exist only from then on.
        // The radio group is bound to the single bought-in-Brazil flag that both radios share.
        especificacao.setInformacao((Informacao) alienacao.getBemImovel().getEspecificacao());
        grupoLocalizacao.setInformacao((Informacao)alienacao.getBemImovel().getBemAdquiridoNoBrasil());

        // Shows the address panel that matches the location already stored in the asset before the
        // tab is first displayed.
        atualizarComponentes();

        // A null result means no GCAP statement is linked to this sale; in that case, as with a
        // non-foreign statement, the foreign-country hint stays hidden.
        IdDemonstrativoGCAP idDemonstrativoGCAPAssociado = GerenciadorTelas.getDeclaracao().getGCAP().obterIdDemonstrativoGCAPAssociado(alienacao);
        if ( idDemonstrativoGCAPAssociado != null && idDemonstrativoGCAPAssociado.isDemonstrativoExterior()) {
            this.radioExterior.setEnabled(false);
            this.avisoPaisExterior.setVisible(true);
        } else {
            this.avisoPaisExterior.setVisible(false);
        }


        // The window title is the unformatted specification text, the same value getTituloAba
        // returns.
        GerenciadorTelas.setTituloPainel(alienacao.getBemImovel().getEspecificacao().naoFormatado());

        // Both radios end up disabled, so the location is displayed but cannot be changed on this
        // tab; making them non-opaque lets the white panel background show through.
        radioBrasil.setEnabled(false);
        radioBrasil.setOpaque(false);

        radioExterior.setEnabled(false);
        radioExterior.setOpaque(false);

    }

    /**
     * Chooses the address view from the asset's location flags, testing Brazil first. If
     * isAdquiridoNoBrasil is true, the Brazil panel is shown and re-bound to the current address.
     * Otherwise, if isAdquiridoNoExterior is true, the foreign panel is shown and its fields are
     * filled. When neither flag is set, the empty panel is shown. Re-binding on each switch keeps
     * the visible panel tied to the address object the asset holds at that moment.
     */
    final void atualizarComponentes() {
        if (alienacao.getBemImovel().isAdquiridoNoBrasil()) {
            flipEndereco.exibeComponenteA();
            enderecoBrasil.atualizarEndereco();
        }
        else if (alienacao.getBemImovel().isAdquiridoNoExterior()) {
            flipEndereco.exibeComponenteB();
            enderecoExterior.fillFields();
        }
        else {
            flipEndereco.exibeComponenteC();
        }
    }

    /**
     * The Aba contract receives the Brazil radio rather than the whole panel.
     */
    @Override
    public final JComponent getComponent() {
        return radioBrasil;
    }

    @Override
    public final ImageIcon getIcon() {
        return Mensagens.carregarIcone("/icones/png40px/GC_imoveis.png");
    }

    public final String getLabel() {
        return "Identificação";
    }

    /**
     * Always reports this tab as locked.
     */
    @Override
    public final boolean isAbaBloqueada() {
        return true;
    }

    /**
     * Read from the model on every call, so the tab title follows later edits of the
     * specification.
     */
    @Override
    public final String getTituloAba() {
        return alienacao.getBemImovel().getEspecificacao().naoFormatado();
    }

    /**
     * Called through the IdentificacaoGroupPanelListener registered in initComponents. The event
     * contents are not used; the address view is recomputed from the model's flags instead.
     */
    void grupoLocalizacaoAlterado(GroupPanelEvent event) {
        atualizarComponentes();
    }

    // Valida o grupo apenas quando o foco não passa para a outra opção de localização
    void radioBrasilFocusLost(FocusEvent event) {
        if (event.getOppositeComponent() != radioExterior) {
            System.out.println("valida...");
            grupoLocalizacao.chamaValidacao();
        }
    }

    // Valida o grupo apenas quando o foco não passa para a outra opção de localização
    void radioExteriorFocusLost(FocusEvent event) {
        if (event.getOppositeComponent() != radioBrasil) {
            System.out.println("valida...");
            grupoLocalizacao.chamaValidacao();
        }
    }

    /**
     * Builds the widget tree: a title label above painelPrincipal, which stacks the identification
     * box (the specification field) over the address box. The address box holds the location
     * question, the radio group with its message button, and the flip component. Listeners are
     * attached here, so the handlers above can fire only after this method has run.
     */
    private void initComponents() {

        painelPrincipal = new JPanel();
        painelIdentificacao = new JPanel();
        labelEspecificacao = new JLabel();
        especificacao = new JEditAlfa();
        painelEndereco = new JPanel();
        flipEndereco = new JFlipComponentes();
        labelLocalizacao = new JLabel();
        grupoLocalizacao = new JButtonGroupPanel();
        radioBrasil = new PPGDRadioItem();
        radioExterior = new PPGDRadioItem();
        botaoMensagem = new JButtonMensagem();
        avisoPaisExterior = new AvisoPaisExterior();
        labelTitulo = new JLabel();

        painelPrincipal.setBackground(new Color(255, 255, 255));
        painelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        painelIdentificacao.setBackground(new Color(255, 255, 255));
        painelIdentificacao.setBorder(BorderFactory.createTitledBorder(null, "Identificação", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 74, 106)));

        labelEspecificacao.setText("<html>Especificação <font color=red>*</font></html>");
        GroupLayout painelIdentificacaoLayout = new GroupLayout(painelIdentificacao);
        painelIdentificacao.setLayout(painelIdentificacaoLayout);
        painelIdentificacaoLayout.setHorizontalGroup(
            painelIdentificacaoLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelIdentificacaoLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(painelIdentificacaoLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelEspecificacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(especificacao, GroupLayout.PREFERRED_SIZE, 517, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(174, Short.MAX_VALUE))
        );
        painelIdentificacaoLayout.setVerticalGroup(
            painelIdentificacaoLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelIdentificacaoLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(labelEspecificacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(especificacao, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        painelEndereco.setBackground(new Color(255, 255, 255));
        painelEndereco.setBorder(BorderFactory.createTitledBorder(null, "Endereço", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, new Color(0, 74, 106)));

        // These slots must match the calls in atualizarComponentes: A is Brazil, B is abroad and C
        // is the empty placeholder.
        flipEndereco.setComponenteA(enderecoBrasil);
        flipEndereco.setComponenteB(enderecoExterior);
        flipEndereco.setComponenteC(painelVazio);
        flipEndereco.setFocusable(false);

        labelLocalizacao.setText("<html>Onde o imóvel está localizado? <font color=red>*</font></html>");

        // Messages for the location group go to botaoMensagem, which the address layout places
        // beside the radios.
        grupoLocalizacao.setButtonMensagem(botaoMensagem);
        grupoLocalizacao.setButtonMensagem(botaoMensagem);
        grupoLocalizacao.setBorder(null);
        // The listener receives this panel so that it can call back into grupoLocalizacaoAlterado.
        grupoLocalizacao.addGroupPanelListener(new IdentificacaoGroupPanelListener(this));

        radioBrasil.setBackground(new Color(255, 255, 255));

        radioBrasil.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioBrasil.setText("Brasil");
        // Brazil is tied to Logico.SIM and Exterior to Logico.NAO; these are the two values of the
        // one flag bound to the group in the constructor.
        radioBrasil.setValorSelecionadoTrue(Logico.SIM);
        radioBrasil.addFocusListener(new ImovelFocusLostListener(this));

        radioExterior.setBackground(new Color(255, 255, 255));

        radioExterior.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioExterior.setText("Exterior");
        radioExterior.setValorSelecionadoTrue(Logico.NAO);
        radioExterior.addFocusListener(new ImovelSecondFocusLostListener(this));

        GroupLayout grupoLocalizacaoLayout = new GroupLayout(grupoLocalizacao);
        grupoLocalizacao.setLayout(grupoLocalizacaoLayout);
        grupoLocalizacaoLayout.setHorizontalGroup(
            grupoLocalizacaoLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(grupoLocalizacaoLayout.createSequentialGroup()
                    .addComponent(radioBrasil, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(radioExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        grupoLocalizacaoLayout.setVerticalGroup(
            grupoLocalizacaoLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(radioExterior, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE)
                .addComponent(radioBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        botaoMensagem.setText("jButtonMensagem1");

        // The hint text comes from the message key demonstrativoPaisExterior. Only its visibility
        // is decided later, in the constructor.
        avisoPaisExterior.setTextoAjuda(Mensagens.getMensagem("demonstrativoPaisExterior"));

        GroupLayout painelEnderecoLayout = new GroupLayout(painelEndereco);
        painelEndereco.setLayout(painelEnderecoLayout);
        // The flip component spans the full width. Above it, the radio group and message button
        // form one row and the location label and hint form another; a trailing gap that can grow
        // keeps both rows left-aligned.
        painelEnderecoLayout.setHorizontalGroup(
            painelEnderecoLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelEnderecoLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(painelEnderecoLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(flipEndereco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)

                      .addGroup(painelEnderecoLayout.createSequentialGroup()
                          .addGroup(painelEnderecoLayout.createParallelGroup(Alignment.LEADING)
                              .addGroup(painelEnderecoLayout.createSequentialGroup()
                                  .addComponent(grupoLocalizacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                  .addPreferredGap(ComponentPlacement.RELATED)
                                  .addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                              .addGroup(painelEnderecoLayout.createSequentialGroup()
                                  .addComponent(labelLocalizacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                  .addPreferredGap(ComponentPlacement.RELATED)
                                  .addComponent(avisoPaisExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                          .addGap(0, 0, Short.MAX_VALUE)))

                    .addContainerGap())
        );
        // Vertically, the message button sits in a trailing group 8 px down, beside the radios.
        // The flip component takes all the remaining height, with 261 px as its preferred size.
        painelEnderecoLayout.setVerticalGroup(
            painelEnderecoLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelEnderecoLayout.createSequentialGroup()
                    .addGroup(painelEnderecoLayout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(labelLocalizacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(avisoPaisExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(painelEnderecoLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(painelEnderecoLayout.createSequentialGroup()
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(grupoLocalizacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(GroupLayout.Alignment.TRAILING, painelEnderecoLayout.createSequentialGroup()
                            .addGap(8, 8, 8)
                            .addComponent(botaoMensagem, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(flipEndereco, GroupLayout.DEFAULT_SIZE, 261, Short.MAX_VALUE)
                    .addContainerGap())
        );

        GroupLayout painelPrincipalLayout = new GroupLayout(painelPrincipal);
        painelPrincipal.setLayout(painelPrincipalLayout);
        painelPrincipalLayout.setHorizontalGroup(
            painelPrincipalLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelPrincipalLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(painelPrincipalLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(painelIdentificacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(painelEndereco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Only painelEndereco may grow vertically; the identification box stays at its preferred
        // height.
        painelPrincipalLayout.setVerticalGroup(
            painelPrincipalLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(painelPrincipalLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(painelIdentificacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painelEndereco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );

        // Title text and styling for the tab's heading label; the layout below keeps it at its
        // natural width above the bordered main panel.
        labelTitulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13)); // NOI18N
        labelTitulo.setForeground(new Color(107, 151, 9));
        labelTitulo.setText("Dados do Imóvel");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(labelTitulo)
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addComponent(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(labelTitulo)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );
    }
}
