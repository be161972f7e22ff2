/*
 * Hosts the acquisition tab of a real-estate alienation form and switches its body between a
 * domestic-acquisition panel, a foreign-acquisition panel and an empty placeholder. The
 * constructor takes the alienation from the parent tab container, builds the three sub-panels
 * around it, then places them inside a JFlipComponentes as components A, B and C.
 * exibirPainelAdequado chooses and refreshes the visible one according to where the property was
 * acquired, and getNomeAba supplies the tab label required by Aba.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;

public class PainelAbaAquisicaoBemImovel extends PainelDemonstrativoAb implements
        Aba {

    private static final long serialVersionUID = 1L;
    /**
     * The same object is handed to both sub-panels, so all three panels work on one alienation.
     */
    private AlienacaoBemImovel alienacao = null;
    private PainelDemonstrativoAb painelPai;
    private PainelAquisicaoBemImovelBrasil painelBrasil;
    private PainelAquisicaoBemImovelExterior painelExterior;
    private PainelVazio painelVazio;
    /**
     * Holds painelBrasil as A, painelExterior as B and painelVazio as C; exibirPainelAdequado
     * decides which is shown.
     */
    private JFlipComponentes flipComponentes;
    private javax.swing.JPanel painelFlip;
    private JLabel rotuloTitulo;

    public PainelAbaAquisicaoBemImovel(PainelDemonstrativoAb painelPai) {
        this.painelPai = painelPai;
        // The parent must be a PainelComAbasAb at runtime and its business object an
        // AlienacaoBemImovel, or these casts throw ClassCastException.
        this.alienacao = (AlienacaoBemImovel) ((PainelComAbasAb) this.painelPai)
                .getBusinessObject();
        // Registers the help topic opened for this panel through the platform.
        PlataformaPPGD.getPlataforma().setHelpID(
                this,
                "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital"
                        + "/Alienação de Bem ou Direito - "
                        + "Bem Imóvel/Identificação");
        // Both sub-panels receive the parent panel and its tab title as well as the alienation.
        this.painelBrasil = new PainelAquisicaoBemImovelBrasil(
                this.painelPai,
                this.painelPai.getTituloAba(),
                this.alienacao);
        this.painelExterior = new PainelAquisicaoBemImovelExterior(
                this.painelPai, this.painelPai.getTituloAba(),
                this.alienacao);

        this.painelVazio = new PainelVazio();
        // Must run after the sub-panels exist, because it installs them into flipComponentes;
        // moving it earlier would register null components.
        initComponentes();
    }

    public final void exibirPainelAdequado() {

        // Brazil is tested first, so if both flags were true the domestic panel would win; when
        // neither holds, the empty placeholder is shown. In each branch the panel is flipped in
        // first and then refreshed from the alienation.
        if (alienacao.getBemImovel().isAdquiridoNoBrasil()) {
            flipComponentes.exibeComponenteA();
            painelBrasil.atualizarCampos();
        } else if (alienacao.getBemImovel().isAdquiridoNoExterior()) {
            flipComponentes.exibeComponenteB();
            painelExterior.carregarDados();
        } else {
            flipComponentes.exibeComponenteC();
        }
    }

    private void initComponentes() {
        this.painelFlip = new javax.swing.JPanel();
        this.flipComponentes = new JFlipComponentes();
        this.rotuloTitulo = new JLabel();

        // White background and a light line border frame the area where the sub-panels swap.
        this.painelFlip.setBackground(new java.awt.Color(255, 255, 255));
        this.painelFlip.setBorder(javax.swing.BorderFactory
                .createLineBorder(new java.awt.Color(211, 222, 232)));

        this.flipComponentes.setComponenteA(this.painelBrasil);
        this.flipComponentes.setComponenteB(this.painelExterior);
        this.flipComponentes.setComponenteC(this.painelVazio);

        javax.swing.GroupLayout painelFlipLayout = new javax.swing.GroupLayout(
                this.painelFlip);
        this.painelFlip.setLayout(painelFlipLayout);
        // The flip area keeps standard container gaps on each side and can grow without limit; 603
        // by 334 is its preferred size.
        painelFlipLayout.setHorizontalGroup(painelFlipLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                        painelFlipLayout
                                .createSequentialGroup()
                                .addContainerGap()
                                .addComponent(this.flipComponentes,
                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                        603, Short.MAX_VALUE).addContainerGap()));
        painelFlipLayout.setVerticalGroup(painelFlipLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                        javax.swing.GroupLayout.Alignment.TRAILING,
                        painelFlipLayout
                                .createSequentialGroup()
                                .addContainerGap()
                                .addComponent(this.flipComponentes,
                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                        334, Short.MAX_VALUE).addContainerGap()));

        // Bold green title placed above the framed flip area.
        this.rotuloTitulo.setFont(new java.awt.Font("DejaVu Sans", java.awt.Font.BOLD, 13));
        this.rotuloTitulo.setForeground(new java.awt.Color(107, 151, 9));
        this.rotuloTitulo.setText("Dados da Aquisição");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // painelFlip stretches across the full width between container gaps, while the title stays
        // at the left with a gap that absorbs spare width.
        layout.setHorizontalGroup(layout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(
                                        layout.createParallelGroup(
                                                GroupLayout.Alignment.LEADING)
                                                .addComponent(this.painelFlip,
                                                        GroupLayout.DEFAULT_SIZE,
                                                        GroupLayout.DEFAULT_SIZE,
                                                        Short.MAX_VALUE)
                                                .addGroup(
                                                        layout.createSequentialGroup()
                                                                .addComponent(
                                                                        this.rotuloTitulo)
                                                                .addGap(0, 0,
                                                                        Short.MAX_VALUE)))
                                .addContainerGap()));

        // Vertically the title comes first, then a related gap, then painelFlip, which takes all
        // remaining height.
        layout.setVerticalGroup(layout.createParallelGroup(
                GroupLayout.Alignment.LEADING).addGroup(
                GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addContainerGap()
                        .addComponent(this.rotuloTitulo)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.painelFlip,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap()));
    }

    /**
     * Label shown on this panel's tab.
     */
    public final String getNomeAba() {
        return "Aquisição";
    }
}
