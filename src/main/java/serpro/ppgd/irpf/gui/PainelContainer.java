/*
 * A Swing container that frames the current screen: a title bar on top and, below it, a central
 * area with a message panel, a scroll pane holding the screen, an optional centered label, and a
 * row of Import, OK, Cancel and Help buttons beside the save-time panel. exibirTela swaps a screen
 * into the scroll pane. It reads that screen's flags to decide which buttons, message and label
 * are visible and which actions and texts the buttons carry. The listener methods let other code
 * change the title text, the label and the Help button's help ID afterwards.
 */
package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.CopiadorArquivo;
import classes.DisplayListener;
import classes.StringActionListener;
import classes.WarningListener;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.componente.BarraTitulo;
import serpro.ppgd.irpf.gui.componente.MensagemPanel;
import serpro.ppgd.negocio.util.LogPPGD;

/**
 * Implementa o painel container do programa.
 * 
 */
public class PainelContainer extends JPanel implements StringActionListener, DisplayListener, WarningListener {

    /** Serial Version Id. */
    private static final long serialVersionUID = 1L;

    /**
     * These components are created only in initComponents and reused for every screen. exibirTela
     * changes their visibility and contents instead of rebuilding them.
     */
    private BarraTitulo barraTitulo;
    private JButton botaoAjuda;
    private JButton botaoCancelar;
    private JButton botaoImportar;
    private JButton botaoOk;
    private HoraSalvamentoPanel horaSalvamentoPanel;
    private JPanel painelBotoes;
    private JLabel rotuloTitulo;
    private JPanel painelCentral;
    private MensagemPanel painelMensagem;
    private JPanel painelRotulo;
    private JScrollPane painelRolagem;

    /**
     * Construtor padrão.
     */
    public PainelContainer() {
        // initComponents must run first because the lines below restyle components it creates.
        // These colors and the empty border replace the ones set there, so painelCentral loses its
        // lowered bevel and keeps only a 5-pixel inset on top, left and right.
        initComponents();

        painelCentral.setBackground(new Color(241, 245, 249));
        horaSalvamentoPanel.setBackground(new Color(241, 245, 249));
        painelBotoes.setBackground(new Color(241, 245, 249));
        painelCentral.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));

        // This one-pixel empty border replaces the lowered bevel that initComponents put on the
        // scroll pane.
        painelRolagem.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    }

    /**
     * Builds the component tree: barraTitulo goes to the top edge of the BorderLayout and
     * painelCentral to its center, and painelCentral arranges its own children with a GroupLayout.
     * The constructor later overwrites the colors and borders set here for painelCentral,
     * painelRolagem, painelBotoes and horaSalvamentoPanel.
     */
    private void initComponents() { // GEN-BEGIN:initComponents
        barraTitulo = new BarraTitulo();
        painelCentral = new JPanel();
        painelRolagem = new JScrollPane();
        painelBotoes = new JPanel();
        botaoImportar = new JButton();
        botaoOk = new JButton();
        botaoCancelar = new JButton();
        botaoAjuda = new JButton();
        horaSalvamentoPanel = new HoraSalvamentoPanel();
        painelMensagem = new MensagemPanel();
        painelRotulo = new JPanel();
        rotuloTitulo = new JLabel();

        // Makes this panel a focus cycle root, so Tab traversal cycles among its own components.
        setFocusCycleRoot(true);
        setLayout(new BorderLayout());

        add(barraTitulo, BorderLayout.PAGE_START);

        painelCentral.setBackground(new java.awt.Color(238, 238, 238));
        painelCentral.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED),
                BorderFactory.createEmptyBorder(5, 5, 0, 5)));

        painelRolagem.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        painelBotoes.setBackground(new java.awt.Color(238, 238, 238));
        // FlowLayout places only visible components, so right alignment keeps the remaining
        // buttons packed against the right edge when exibirTela hides some of them.
        painelBotoes.setLayout(new FlowLayout(FlowLayout.RIGHT));

        botaoImportar.setText("Importar");
        botaoImportar.setToolTipText("Importar");
        // At 250 pixels this button is wider than the other three (98 pixels each). exibirTela
        // replaces its text and action with the screen's own.
        botaoImportar.setPreferredSize(new java.awt.Dimension(250, 25));
        painelBotoes.add(botaoImportar);

        botaoOk.setText("OK");
        botaoOk.setToolTipText("Retornar a tela principal");
        botaoOk.setPreferredSize(new java.awt.Dimension(98, 25));
        painelBotoes.add(botaoOk);

        botaoCancelar.setText("Cancelar");
        botaoCancelar.setPreferredSize(new java.awt.Dimension(98, 25));
        painelBotoes.add(botaoCancelar);

        botaoAjuda.setText("Ajuda");
        botaoAjuda.setToolTipText("Ajuda");
        botaoAjuda.setPreferredSize(new java.awt.Dimension(98, 25));
        painelBotoes.add(botaoAjuda);

        horaSalvamentoPanel.setBackground(new java.awt.Color(238, 238, 238));

        painelMensagem.setBorder(BorderFactory.createLineBorder(new java.awt.Color(225, 225, 225)));

        painelRotulo.setBackground(new java.awt.Color(241, 245, 249));
        painelRotulo.setBorder(null);

        rotuloTitulo.setFont(new java.awt.Font("Verdana", java.awt.Font.BOLD, 14));
        rotuloTitulo.setForeground(new java.awt.Color(0, 74, 106));
        rotuloTitulo.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder text, which exibirRotulo replaces at run time.
        rotuloTitulo.setText("jLabel1");

        GroupLayout painelRotuloLayout = new GroupLayout(painelRotulo);
        painelRotulo.setLayout(painelRotuloLayout);
        painelRotuloLayout.setHorizontalGroup(painelRotuloLayout.createParallelGroup(GroupLayout.LEADING)
                .add(rotuloTitulo, GroupLayout.DEFAULT_SIZE, 738, Short.MAX_VALUE));
        painelRotuloLayout.setVerticalGroup(painelRotuloLayout.createParallelGroup(GroupLayout.LEADING)
                .add(rotuloTitulo));

        GroupLayout painelCentralLayout = new GroupLayout(painelCentral);
        painelCentral.setLayout(painelCentralLayout);
        // Horizontally, the save-time panel prefers 161 pixels and stretches, while the button row
        // stays fixed at 571 pixels. The scroll pane, message panel and label panel each span the
        // full width.
        painelCentralLayout.setHorizontalGroup(painelCentralLayout
                .createParallelGroup(GroupLayout.LEADING)
                .add(
                        painelCentralLayout
                                .createSequentialGroup()
                                .add(horaSalvamentoPanel, GroupLayout.DEFAULT_SIZE, 161, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painelBotoes, GroupLayout.PREFERRED_SIZE, 571, GroupLayout.PREFERRED_SIZE))
                .add(painelRolagem)
                .add(painelMensagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(
                        painelCentralLayout.createParallelGroup(GroupLayout.LEADING).add(painelRotulo,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // The main column starts after a 23-pixel gap and stacks, in order, the message panel, the
        // scroll pane (preferred 137 pixels and growing) and the button row beside the save-time
        // panel. The label panel sits in a parallel branch that starts at the top edge, inside the
        // space that gap leaves free.
        painelCentralLayout.setVerticalGroup(painelCentralLayout
                .createParallelGroup(GroupLayout.LEADING)
                .add(
                        GroupLayout.TRAILING,
                        painelCentralLayout
                                .createSequentialGroup()
                                .add(23, 23, 23)
                                .add(painelMensagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(painelRolagem, GroupLayout.DEFAULT_SIZE, 137, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(
                                        painelCentralLayout
                                                .createParallelGroup(GroupLayout.LEADING)
                                                .add(painelBotoes, GroupLayout.PREFERRED_SIZE,
                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .add(horaSalvamentoPanel, GroupLayout.PREFERRED_SIZE,
                                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .add(
                        painelCentralLayout.createParallelGroup(GroupLayout.LEADING).add(
                                painelCentralLayout
                                        .createSequentialGroup()
                                        .add(painelRotulo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE).add(0, 235, Short.MAX_VALUE))));
        // Forces the save-time panel and the button row to the same height.
        painelCentralLayout.linkSize(new Component[] { horaSalvamentoPanel, painelBotoes }, GroupLayout.VERTICAL);

        add(painelCentral, BorderLayout.CENTER);

    } // GEN-END:initComponents

    /**
     * Define o ícone da barra.
     * 
     * @param barraIcone Uma {@link ImageIcon} com o ícone da barra
     */
    public final void setBarraIcone(ImageIcon barraIcone) {
        // Sets the icon of the title bar's icon label; passing null leaves the label with no icon.
        barraTitulo.getIconLabel().setIcon(barraIcone);
    }

    /**
     * Mostra um painel na tela.
     * 
     * @param panel Um {@link TabContentActions} com o painel para ser mostrado
     */
    public final void exibirTela(TabContentActions panel) {

        // The message panel is shown only for editable screens, and its text is replaced only
        // then. A read-only screen therefore hides the panel but keeps its earlier text.
        painelMensagem.setVisible(panel.isEditable());
        if (panel.isEditable()) {
            painelMensagem.setMessage(panel.getHelpText());
        }

        // The label panel appears only for a PainelDemonstrativoAb whose tab is blocked and whose
        // tab title is non-null and non-empty. Every other screen hides it. The label text itself
        // is not set here.
        if (panel instanceof PainelDemonstrativoAb) {
            PainelDemonstrativoAb tabProvider_ = (PainelDemonstrativoAb) panel;
            if (tabProvider_.isAbaBloqueada() && tabProvider_.getTituloAba() != null
                    && !"".equals(tabProvider_.getTituloAba())) {
                painelRotulo.setVisible(true);
            } else {
                painelRotulo.setVisible(false);
            }

        } else {
            painelRotulo.setVisible(false);
        }

        // Clearing the viewport first leaves exactly one screen in it. The cast requires the
        // TabContentActions passed in to be a JPanel; otherwise a ClassCastException is thrown.
        // validate then lays out the newly added screen.
        painelRolagem.getViewport().removeAll();
        painelRolagem.getViewport().add((JPanel) panel);
        // Both the title label's text and its accessible name take the screen's label.
        barraTitulo.getTitleLabel().setText(panel.getLabel());
        barraTitulo.getTitleLabel().getAccessibleContext().setAccessibleName(panel.getLabel());
        painelRolagem.getViewport().validate();

        if (panel.possuiBotaoOk()) {
            botaoOk.setVisible(true);
            // A new AcaoOk bound to this container and the screen is installed each time.
            // setAction copies the action's name, mnemonic and description onto the button, so the
            // mnemonic, text and tool tip are set after it to take precedence.
            botaoOk.setAction(new AcaoOk(this, "OK", panel));

            // The screen's getCount value is used as the mnemonic key code.
            botaoOk.setMnemonic(panel.getCount());
            botaoOk.setText(panel.getTextoBotaoOk());
            botaoOk.setToolTipText("Voltar a tela principal");
        } else {
            botaoOk.setVisible(false);
        }

        if (panel.possuiBotaoCancelar()) {
            botaoCancelar.setVisible(true);
            Action cancelar = new AcaoCancelar(this, "Cancelar", panel);
            botaoCancelar.setAction(cancelar);

            botaoCancelar.setMnemonic(KeyEvent.VK_C);
            // The Cancel button shows the screen's getTitle value as both text and tool tip, with
            // C as its mnemonic.
            botaoCancelar.setText(panel.getTitle());
            botaoCancelar.setToolTipText(panel.getTitle());
        } else {
            botaoCancelar.setVisible(false);
        }

        if (panel.isModified()) {
            botaoImportar.setVisible(true);
            Action importar = panel.getAction();
            botaoImportar.setAction(importar);

            botaoImportar.setMnemonic(KeyEvent.VK_I);
            botaoImportar.setText(panel.getKey());
            botaoImportar.setToolTipText(panel.getKey());
        } else {
            botaoImportar.setVisible(false);
        }

        // When the screen has help, its getTooltip value becomes the Help button's help ID through
        // showError. A null value only logs an error naming the screen's class, and the button is
        // shown anyway.
        if (panel.possuiAjuda()) {
            if (panel.getTooltip() != null) {
                showError(panel.getTooltip());
            } else {
                String tela = panel.getClass().getName();
                LogPPGD.erro("Atenção! A tela " + tela + " possui Ajuda mas não possui HelpID!");
            }
            botaoAjuda.setVisible(true);
            botaoAjuda.setToolTipText("Ajuda");
            botaoAjuda.setMnemonic(KeyEvent.VK_A);
        } else {
            botaoAjuda.setVisible(false);
        }

        // Verifica a situação do botão Favoritos
        if (panel.possuiFavorito()) {

            // The favorite button's selected state is read from a stored boolean keyed by the
            // screen's fully qualified class name, so each screen class has one favorite flag.
            barraTitulo.getFavoriteButton().setVisible(true);
            barraTitulo.getFavoriteButton().setSelected(
                    CopiadorArquivo.getStoredBoolean(panel.getClass().getName()));
        } else {
            barraTitulo.getFavoriteButton().setVisible(false);
        }

    }

    /**
     * Define o texto do título da barra.
     * 
     * @param mensagem Uma {@link String} com a mensagem para ser mostrada.
     */
    @Override
    public final void showMessage(String mensagem) {
        // Replaces the title bar text; the next call to exibirTela overwrites it with that
        // screen's label.
        barraTitulo.getTitleLabel().setText(mensagem);
    }

    /**
     * Seta a mensagem de aviso no alto da tela.
     * 
     * @param aviso Uma {@link String} com a mensagem para ser mostrada.
     */
    @Override
    public final void showWarning(String aviso) {
        if ((aviso == null) || (aviso.trim().equals(""))) {
            painelMensagem.setVisible(false);
        } else {
            painelMensagem.setVisible(true);
        }
        rotuloTitulo.setText(aviso);
    }

    /**
     * Seta o rotulo acima da aba de demonstrativo de ab
     * 
     * @param rotulo Uma {@link String} com a mensagem para ser mostrada.
     */
    public final void exibirRotulo(String rotulo) {
        // A null, empty or whitespace-only label hides the label panel. The text is assigned in
        // every case, including null, which a JLabel shows as no text.
        if ((rotulo == null) || (rotulo.trim().equals(""))) {
            painelRotulo.setVisible(false);
        } else {
            painelRotulo.setVisible(true);
        }
        rotuloTitulo.setText(rotulo);
    }

    /**
     * Define o identificador de ajuda do botão Ajuda.
     * 
     * @param mensagem Uma {@link String} com o identificador de ajuda.
     */
    @Override
    public final void showError(String mensagem) {
        // The platform stores the given string as the Help button's help ID. exibirTela calls this
        // with the screen's getTooltip value.
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, mensagem);
    }

    /**
     * @return O painel da hora de salvamento.
     */
    public final HoraSalvamentoPanel getHoraSalvamentoPanel() {
        return horaSalvamentoPanel;
    }

}
