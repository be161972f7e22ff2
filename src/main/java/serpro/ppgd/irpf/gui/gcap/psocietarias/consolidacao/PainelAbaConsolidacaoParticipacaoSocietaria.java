/*
 * Builds a Swing tab that shows the consolidated tax and income totals of one
 * AlienacaoParticipacaoSocietaria. The constructor takes the enclosing tab container and reads the
 * alienation object from it. It then builds every label, edit field and layout in initComponents.
 * Only after that does it hand each of the nine JEditValor fields its matching value from the
 * alienation's consolidation object. The Aba methods give the host container a fixed tab name, an
 * icon, a blocked flag, and a title that is read from the participation's name each time it is
 * asked for. The alienacao reference, set once in the constructor, is the only business state the
 * tab methods share.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.consolidacao;

import classes.AnoBase;
import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.Aba;

/**
 * The panel serves both as a demonstrative screen, through PainelDemonstrativoAb, and as a tab,
 * through Aba, so the host container can ask it for its icon, title and blocked state; the serial
 * warning is suppressed because no serialVersionUID is declared.
 */
@SuppressWarnings("serial")
public class PainelAbaConsolidacaoParticipacaoSocietaria extends PainelDemonstrativoAb implements Aba {


    // Propriedades BEANs deste painel
    private AlienacaoParticipacaoSocietaria alienacao = null;
    // Referencia ao painel de abas
    private TabContentActions painelComAbas;


    /**
     * Cria um novo painel de Consolidação da Participação Societária
     */
    public PainelAbaConsolidacaoParticipacaoSocietaria(TabContentActions painelComAbas) {

        // The superclass constructor runs first, so whatever base setup PainelDemonstrativoAb does
        // is in place before this panel adds its own background, layout and children.
        super();
        // The container reference is kept only so the next line can pull the business object out
        // of it; no other method here reads it again.
        this.painelComAbas = painelComAbas;
        // This needs two casts. The container passed in must also be a PainelComAbasAb, and its
        // business object must be an AlienacaoParticipacaoSocietaria; if either is not true, a
        // ClassCastException is thrown here and the panel is never built.
        this.alienacao = ((AlienacaoParticipacaoSocietaria) ((PainelComAbasAb)this.painelComAbas).getBusinessObject());
        // This registers this panel with the platform's help system, keyed by a topic path, so
        // context help opened from this screen goes to the consolidation instructions.
        PlataformaPPGD.getPlataforma().setHelpID(this,"Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Participação Societária/Consolidação");
        // initComponents must run before the setInformacao calls below, because every JEditValor
        // field is still null until it creates them; moving those calls above this line would
        // throw NullPointerException.
        this.initComponents();
        
        // IMPOSTO DIFERIDO ANOS ANTERIORES
        impostoDiferidoAnosAnteriores.setInformacao(alienacao.getConsolidacao().getImpostoDiferidoAnosAnteriores());

        // Each field gets the object returned by the matching getter on getConsolidacao(), so the
        // consolidation object is fetched again for every field rather than held in a local.
        impostoReferenteAlienacaoAnoAtual.setInformacao(alienacao.getConsolidacao().getImpostoReferenteAlienacaoAnoAtual());

        // The total field sits in the third row of the Imposto a Pagar section, between the amount
        // for the current alienation and the withholding tax row.
        impostoTotal.setInformacao(alienacao.getConsolidacao().getImpostoTotal());

        // The withholding tax value goes in the fourth row, labelled with the law reference set in
        // initComponents.
        valorIRF.setInformacao(alienacao.getConsolidacao().getValorIRF());

        impostoDevidoAnoAtual.setInformacao(alienacao.getConsolidacao().getImpostoDevidoAnoAtual());

        impostoDiferidoAnosPosteriores.setInformacao(alienacao.getConsolidacao().getImpostoDiferidoAnosPosteriores());

        totalImpostoPago.setInformacao(alienacao.getConsolidacao().getTotalImpostoPago());

        // The last two fields each fill their own titled section below Imposto a Pagar and Imposto
        // Pago, not a row inside them.
        totalRendIsentosNaoTributaveis.setInformacao(alienacao.getConsolidacao().getTotalRendIsentosNaoTributaveis());

        totalRendSujeitosTributacao.setInformacao(alienacao.getConsolidacao().getTotalRendSujeitosTributacao());
    }

    /**
     * This always returns null, not this panel, so any caller that uses the result of getComponent
     * receives no component and must handle null.
     */
    @Override
    public final JComponent getComponent() {
        return null;
    }

    /**
     * The icon is loaded through Mensagens.carregarIcone from a classpath-style path on every
     * call; this method keeps no cached copy.
     */
    @Override
    public final ImageIcon getIcon() {
        return Mensagens.carregarIcone("/icones/png40px/GC_socio.png");
    }

    public final String getTabName() {
        return "Consolidação";
    }

    /**
     * This always reports the tab as blocked. The value is a constant and is not derived from the
     * alienation data, so it never changes while the panel lives.
     */
    @Override
    public final boolean isAbaBloqueada() {
        return true;
    }

    /**
     * The title is read fresh from the participation's name on each call and returned unformatted,
     * so it follows later changes to that name. It needs alienacao and its participation to be
     * non-null, or the call throws NullPointerException.
     */
    @Override
    public final String getTituloAba() {
        return alienacao.getParticipacaoSocietaria().getNome().naoFormatado();
    }

    /**
     * All components are created first, then styled, then laid out, because the GroupLayout calls
     * refer to every label and field and would add nulls if creation came later.
     */
    private void initComponents() {

        // panelRaiz is the white bordered container that stacks the four titled sections; the
        // title label sits outside it, directly on this panel.
        panelRaiz = new javax.swing.JPanel();
        panelImpostoAPagar = new javax.swing.JPanel();
        impostoReferenteAlienacaoAnoAtual = new serpro.ppgd.gui.xbeans.JEditValor();
        impostoTotal = new serpro.ppgd.gui.xbeans.JEditValor();
        impostoDevidoAnoAtual = new serpro.ppgd.gui.xbeans.JEditValor();
        impostoDiferidoAnosPosteriores = new serpro.ppgd.gui.xbeans.JEditValor();
        valorIRF = new serpro.ppgd.gui.xbeans.JEditValor();
        labelDiferidoAnosAnteriores = new javax.swing.JLabel();
        impostoDiferidoAnosAnteriores = new serpro.ppgd.gui.xbeans.JEditValor();
        labelReferenteAlienacao = new javax.swing.JLabel();
        labelTotalImposto = new javax.swing.JLabel();
        labelIRFonte = new javax.swing.JLabel();
        labelDevidoAnoAtual = new javax.swing.JLabel();
        labelDiferidoAnosPosteriores = new javax.swing.JLabel();
        unidadeImpostoDiferidoAnosAnteriores = new javax.swing.JLabel();
        unidadeImpostoReferenteAlienacao = new javax.swing.JLabel();
        unidadeImpostoTotal = new javax.swing.JLabel();
        unidadeValorIRF = new javax.swing.JLabel();
        unidadeImpostoDevidoAnoAtual = new javax.swing.JLabel();
        unidadeImpostoDiferidoAnosPosteriores = new javax.swing.JLabel();
        panelImpostoPago = new javax.swing.JPanel();
        labelTotalImpostoPago = new javax.swing.JLabel();
        totalImpostoPago = new serpro.ppgd.gui.xbeans.JEditValor();
        unidadeTotalImpostoPago = new javax.swing.JLabel();
        panelRendIsentos = new javax.swing.JPanel();
        labelTotalRendIsentos = new javax.swing.JLabel();
        totalRendIsentosNaoTributaveis = new serpro.ppgd.gui.xbeans.JEditValor();
        unidadeTotalRendIsentos = new javax.swing.JLabel();
        panelRendSujeitosTributacao = new javax.swing.JPanel();
        labelTotalRendSujeitos = new javax.swing.JLabel();
        totalRendSujeitosTributacao = new serpro.ppgd.gui.xbeans.JEditValor();
        unidadeTotalRendSujeitos = new javax.swing.JLabel();
        labelTitulo = new javax.swing.JLabel();

        // The outer panel gets a light grey-blue background so the white panelRaiz and its
        // sections stand out against it.
        setBackground(new java.awt.Color(241, 245, 249));

        panelRaiz.setBackground(java.awt.Color.white);
        panelRaiz.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        panelImpostoAPagar.setBackground(new java.awt.Color(255, 255, 255));
        // Passing null as the border makes TitledBorder use the look-and-feel's default border,
        // and passing null as the font uses the default title font; only the title colour is set
        // explicitly. The other three sections use the same call.
        panelImpostoAPagar.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Imposto a Pagar", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null , new java.awt.Color(0, 74, 106)));

        labelDiferidoAnosAnteriores.setText("Diferido de anos anteriores");
        // A one-pixel bottom matte border under each label draws a light rule under the row text.
        // Labels stretch in the layout, so the rule runs across the row up to the unit label.
        labelDiferidoAnosAnteriores.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // The year shown is one less than the value AnoBase.getAno() returns, and it is computed
        // once, when the panel is built. A non-breaking space follows the "à" in the text.
        labelReferenteAlienacao.setText("Referente \u00e0\u00a0 aliena\u00e7\u00e3o em " + String.valueOf( AnoBase.getAno()- 1 ));
        labelReferenteAlienacao.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelTotalImposto.setText("Total");
        labelTotalImposto.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelIRFonte.setText("IR na fonte (Lei 11.033/2004)");
        labelIRFonte.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // This uses the same year calculation as the alienation row above, so both rows always
        // show the same year for one build of the panel.
        labelDevidoAnoAtual.setText("Devido em " + String.valueOf( AnoBase.getAno()- 1 ));
        labelDevidoAnoAtual.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelDiferidoAnosPosteriores.setText("Diferido para anos posteriores");
        labelDiferidoAnosPosteriores.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        // Each row has its own "(R$)" label because a Swing component can have only one parent and
        // one place in a layout, so a single shared label could not appear on six rows.
        unidadeImpostoDiferidoAnosAnteriores.setText("(R$)");

        unidadeImpostoReferenteAlienacao.setText("(R$)");

        unidadeImpostoTotal.setText("(R$)");

        unidadeValorIRF.setText("(R$)");

        unidadeImpostoDevidoAnoAtual.setText("(R$)");

        unidadeImpostoDiferidoAnosPosteriores.setText("(R$)");

        // Horizontally, the six rows are grouped in three pairs. In each pair the labels share a
        // stretchable left column, and the unit label and value field share a right column. The
        // first two pairs are separated by a fixed 6-pixel gap; the last pair uses the related
        // preferred gap.
        javax.swing.GroupLayout panelImpostoAPagarLayout = new javax.swing.GroupLayout(panelImpostoAPagar);
        panelImpostoAPagar.setLayout(panelImpostoAPagarLayout);
        // Every value field is pinned at 153 pixels wide, and only the label columns take extra
        // width. If the panel widens, the fields keep their size and move to the right edge.
        panelImpostoAPagarLayout.setHorizontalGroup(
            panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelImpostoAPagarLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panelImpostoAPagarLayout.createSequentialGroup()
                        .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(labelTotalImposto, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelIRFonte, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(6, 6, 6)
                        .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(panelImpostoAPagarLayout.createSequentialGroup()
                                .addComponent(unidadeValorIRF)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(valorIRF, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(panelImpostoAPagarLayout.createSequentialGroup()
                                .addComponent(unidadeImpostoTotal)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(impostoTotal, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panelImpostoAPagarLayout.createSequentialGroup()
                        .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(labelDevidoAnoAtual, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelDiferidoAnosPosteriores, javax.swing.GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE))
                        .addGap(6, 6, 6)
                        .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(panelImpostoAPagarLayout.createSequentialGroup()
                                .addComponent(unidadeImpostoDiferidoAnosPosteriores)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(impostoDiferidoAnosPosteriores, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(panelImpostoAPagarLayout.createSequentialGroup()
                                .addComponent(unidadeImpostoDevidoAnoAtual)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(impostoDevidoAnoAtual, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panelImpostoAPagarLayout.createSequentialGroup()
                        .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(labelReferenteAlienacao, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(labelDiferidoAnosAnteriores, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panelImpostoAPagarLayout.createSequentialGroup()
                                .addComponent(unidadeImpostoDiferidoAnosAnteriores)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(impostoDiferidoAnosAnteriores, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, panelImpostoAPagarLayout.createSequentialGroup()
                                .addComponent(unidadeImpostoReferenteAlienacao)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(impostoReferenteAlienacaoAnoAtual, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
        );
        // The vertical order is set here, not by the horizontal pairing. It runs from diferido de
        // anos anteriores, through the alienation row, total, withholding and devido, to diferido
        // para anos posteriores. Each row aligns label, field and unit on their text baseline.
        panelImpostoAPagarLayout.setVerticalGroup(
            panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelImpostoAPagarLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelDiferidoAnosAnteriores)
                    .addComponent(impostoDiferidoAnosAnteriores, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeImpostoDiferidoAnosAnteriores))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(impostoReferenteAlienacaoAnoAtual, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelReferenteAlienacao)
                    .addComponent(unidadeImpostoReferenteAlienacao))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(impostoTotal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelTotalImposto)
                    .addComponent(unidadeImpostoTotal))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(valorIRF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelIRFonte)
                    .addComponent(unidadeValorIRF))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(impostoDevidoAnoAtual, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelDevidoAnoAtual)
                    .addComponent(unidadeImpostoDevidoAnoAtual))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panelImpostoAPagarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(impostoDiferidoAnosPosteriores, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelDiferidoAnosPosteriores)
                    .addComponent(unidadeImpostoDiferidoAnosPosteriores))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Imposto Pago holds a single row, laid out the same way as the Imposto a Pagar rows.
        panelImpostoPago.setBackground(new java.awt.Color(255, 255, 255));
        panelImpostoPago.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Imposto Pago", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, new java.awt.Color(0, 74, 106)));

        labelTotalImpostoPago.setText("Total");
        labelTotalImpostoPago.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unidadeTotalImpostoPago.setText("(R$)");

        javax.swing.GroupLayout panelImpostoPagoLayout = new javax.swing.GroupLayout(panelImpostoPago);
        panelImpostoPago.setLayout(panelImpostoPagoLayout);
        // The label takes all the spare width, which pushes the unit label and the 153-pixel field
        // to the right edge. panelRaiz stretches every section to the same width, so this field
        // lines up with the fields in the section above.
        panelImpostoPagoLayout.setHorizontalGroup(
            panelImpostoPagoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelImpostoPagoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelTotalImpostoPago, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(unidadeTotalImpostoPago)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(totalImpostoPago, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // The trailing container gap can grow, so if this section were ever given extra height,
        // its row would stay at the top rather than be centred.
        panelImpostoPagoLayout.setVerticalGroup(
            panelImpostoPagoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelImpostoPagoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelImpostoPagoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelTotalImpostoPago)
                    .addComponent(totalImpostoPago, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeTotalImpostoPago))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Rendimentos Isentos e Não Tributáveis is built the same way as Imposto Pago, with one
        // total row.
        panelRendIsentos.setBackground(new java.awt.Color(255, 255, 255));
        panelRendIsentos.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Rendimentos Isentos e Não Tributáveis", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, new java.awt.Color(0, 74, 106)));

        labelTotalRendIsentos.setText("Total");
        labelTotalRendIsentos.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unidadeTotalRendIsentos.setText("(R$)");

        javax.swing.GroupLayout panelRendIsentosLayout = new javax.swing.GroupLayout(panelRendIsentos);
        panelRendIsentos.setLayout(panelRendIsentosLayout);
        // This uses the same horizontal pattern as Imposto Pago, so the total field here also ends
        // at the shared right edge.
        panelRendIsentosLayout.setHorizontalGroup(
            panelRendIsentosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelRendIsentosLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelTotalRendIsentos, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(unidadeTotalRendIsentos)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(totalRendIsentosNaoTributaveis, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        panelRendIsentosLayout.setVerticalGroup(
            panelRendIsentosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelRendIsentosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelRendIsentosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(labelTotalRendIsentos)
                    .addComponent(totalRendIsentosNaoTributaveis, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(unidadeTotalRendIsentos))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Rendimentos Sujeitos à Tributação Definitiva has one total row like the two sections
        // above, but its vertical alignment differs.
        panelRendSujeitosTributacao.setBackground(new java.awt.Color(255, 255, 255));
        panelRendSujeitosTributacao.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Rendimentos Sujeitos à Tributação Definitiva", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, new java.awt.Color(0, 74, 106)));

        labelTotalRendSujeitos.setText("Total");
        labelTotalRendSujeitos.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        unidadeTotalRendSujeitos.setText("(R$)");

        javax.swing.GroupLayout panelRendSujeitosTributacaoLayout = new javax.swing.GroupLayout(panelRendSujeitosTributacao);
        panelRendSujeitosTributacao.setLayout(panelRendSujeitosTributacaoLayout);
        panelRendSujeitosTributacaoLayout.setHorizontalGroup(
            panelRendSujeitosTributacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelRendSujeitosTributacaoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelTotalRendSujeitos, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(unidadeTotalRendSujeitos)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(totalRendSujeitosTributacao, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // The label is not baseline-aligned with the field here. It sits in its own sequence
        // followed by a 2-pixel gap, and that sequence is aligned on its trailing edge with the
        // field-and-unit group. The result is that the label's bottom sits 2 pixels above the
        // bottom of the field.
        panelRendSujeitosTributacaoLayout.setVerticalGroup(
            panelRendSujeitosTributacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelRendSujeitosTributacaoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelRendSujeitosTributacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(panelRendSujeitosTributacaoLayout.createSequentialGroup()
                        .addComponent(labelTotalRendSujeitos)
                        .addGap(2, 2, 2))
                    .addGroup(panelRendSujeitosTributacaoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(totalRendSujeitosTributacao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(unidadeTotalRendSujeitos)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The four sections are stacked in panelRaiz, each stretched to the full inner width; this
        // shared width is what keeps their right-hand value fields in one column.
        javax.swing.GroupLayout panelRaizLayout = new javax.swing.GroupLayout(panelRaiz);
        panelRaiz.setLayout(panelRaizLayout);
        panelRaizLayout.setHorizontalGroup(
            panelRaizLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelRaizLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelRaizLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(panelImpostoAPagar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panelImpostoPago, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panelRendIsentos, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panelRendSujeitosTributacao, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Each section takes its preferred height, and the final gap can grow to Short.MAX_VALUE.
        // Any extra height of panelRaiz therefore collects below the last section instead of
        // stretching the sections.
        panelRaizLayout.setVerticalGroup(
            panelRaizLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelRaizLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panelImpostoAPagar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelImpostoPago, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelRendIsentos, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelRendSujeitosTributacao, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // If the named family is missing, the JVM substitutes a default font at the same size.
        labelTitulo.setFont(new java.awt.Font("DejaVu Sans", java.awt.Font.BOLD, 13));
        // The title is drawn in green, unlike the dark blue used for the section titles.
        labelTitulo.setForeground(new java.awt.Color(107, 151, 9));
        labelTitulo.setText("Consolidação das Participações Societárias");

        // This panel's own layout holds just two children, the title label and panelRaiz, with
        // panelRaiz filling what is left.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The title keeps its natural width, and a zero-minimum gap that can grow absorbs the rest
        // of the row, so the title stays at the left. panelRaiz stretches across the full width
        // below it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelTitulo)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(panelRaiz, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically, the title keeps its natural height and panelRaiz can grow without limit, so
        // resizing the tab changes only panelRaiz's height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelTitulo)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panelRaiz, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }
  
    /**
     * These labels, panels and unit labels are created and styled only in initComponents. After
     * construction no other code here touches them, and their texts are fixed at build time.
     */
    private javax.swing.JLabel labelDiferidoAnosAnteriores;
    private javax.swing.JLabel labelDiferidoAnosPosteriores;
    private javax.swing.JLabel labelDevidoAnoAtual;
    private javax.swing.JLabel labelIRFonte;
    private javax.swing.JLabel labelReferenteAlienacao;
    private javax.swing.JLabel labelTitulo;
    private javax.swing.JLabel labelTotalImposto;
    private javax.swing.JLabel labelTotalImpostoPago;
    private javax.swing.JLabel labelTotalRendIsentos;
    private javax.swing.JLabel labelTotalRendSujeitos;
    private javax.swing.JPanel panelImpostoAPagar;
    private javax.swing.JPanel panelImpostoPago;
    private javax.swing.JPanel panelRaiz;
    private javax.swing.JPanel panelRendIsentos;
    private javax.swing.JPanel panelRendSujeitosTributacao;
    private javax.swing.JLabel unidadeImpostoDevidoAnoAtual;
    private javax.swing.JLabel unidadeImpostoDiferidoAnosAnteriores;
    private javax.swing.JLabel unidadeImpostoDiferidoAnosPosteriores;
    private javax.swing.JLabel unidadeImpostoReferenteAlienacao;
    private javax.swing.JLabel unidadeImpostoTotal;
    private javax.swing.JLabel unidadeTotalImpostoPago;
    private javax.swing.JLabel unidadeTotalRendIsentos;
    private javax.swing.JLabel unidadeTotalRendSujeitos;
    private javax.swing.JLabel unidadeValorIRF;
    /**
     * Each of these nine value fields is created in initComponents and then given its
     * consolidation value in the constructor. They stay null until initComponents has run.
     */
    private serpro.ppgd.gui.xbeans.JEditValor impostoDevidoAnoAtual;
    private serpro.ppgd.gui.xbeans.JEditValor impostoDiferidoAnosAnteriores;
    private serpro.ppgd.gui.xbeans.JEditValor impostoDiferidoAnosPosteriores;
    private serpro.ppgd.gui.xbeans.JEditValor impostoReferenteAlienacaoAnoAtual;
    private serpro.ppgd.gui.xbeans.JEditValor impostoTotal;
    private serpro.ppgd.gui.xbeans.JEditValor totalImpostoPago;
    private serpro.ppgd.gui.xbeans.JEditValor totalRendIsentosNaoTributaveis;
    private serpro.ppgd.gui.xbeans.JEditValor totalRendSujeitosTributacao;
    private serpro.ppgd.gui.xbeans.JEditValor valorIRF;
  }
