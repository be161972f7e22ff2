/*
 * Shows the tax-calculation tab for a property sale and switches between four calculation panels.
 * The choice depends on whether the property was acquired in Brazil or abroad, and whether the
 * sale is cash or in instalments. The constructor takes the sale from the owning tab container,
 * installs a JFlipComponentes that fills the panel, and then calls atualizarPainel to pick the
 * first panel. Each panel is built on first need and kept in its own field and its own flip slot,
 * A to D, so later calls reuse it and only switch the visible slot and refresh it.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import javax.swing.GroupLayout;
import javax.swing.JComponent;

import classes.CopiadorArquivo;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;

/**
 * Implementa o painel que irá exibir as informações relativas ao cálculo do imposto {@link AlienacaoBemImovel}
 */
public class PainelAbaCalculoImpostoBemImovel extends PainelDemonstrativoAb implements Aba {

    private static final long serialVersionUID = 1L;

    private AlienacaoBemImovel alienacao; 

    private TabContentActions painelAbas;
    
    private PainelCalculoImpostoAVistaBrasil painelAVistaBrasil = null;
    private PainelCalculoImpostoAVistaExterior painelAVistaExterior = null;
    private PainelCalculoImpostoAPrazoBrasil painelAPrazoBrasil = null;
    private PainelCalculoImpostoAPrazoExterior painelAPrazoExterior = null;

    private JFlipComponentes flipComponentes;

    public PainelAbaCalculoImpostoBemImovel(TabContentActions painelAbas) {
        this.painelAbas = painelAbas;
        // The cast assumes the TabContentActions passed in is a PainelComAbasAb whose business
        // object is an AlienacaoBemImovel; any other type throws ClassCastException here.
        this.alienacao = (AlienacaoBemImovel) ((PainelComAbasAb) this.painelAbas).getBusinessObject();
    
        PlataformaPPGD.getPlataforma().setHelpID(this,"Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Imóvel/Cálculo do Imposto");
        flipComponentes = new JFlipComponentes();

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Both groups use the default minimum, 514 by 427 as preferred size and Short.MAX_VALUE as
        // maximum, so the flip component stretches with the panel in both directions.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 514, Short.MAX_VALUE)
        );
        
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE)
        );
        
        // Runs last so that the layout and the flip component exist before the first panel is
        // placed in them; the method is final, so the constructor always runs this body.
        atualizarPainel();
    }
    
    public final void atualizarPainel(){
        // The branches are tested in order and at most one runs; if none matches, the flip
        // component keeps what it showed before. Cash panels receive the sale itself, while
        // instalment panels receive the tab container.
        if (alienacao.getBemImovel().isAdquiridoNoBrasil() && alienacao.isAlienacaoAVista()) {
            if (painelAVistaBrasil == null) {
                painelAVistaBrasil = new PainelCalculoImpostoAVistaBrasil(alienacao);
                flipComponentes.setComponenteA(painelAVistaBrasil);
            }
            flipComponentes.exibeComponenteA();
            painelAVistaBrasil.atualizaAvisoImpostoZero();
            
        } else if (alienacao.getBemImovel().isAdquiridoNoBrasil() && alienacao.isAlienacaoAPrazo()) {
            if (painelAPrazoBrasil == null) {
                painelAPrazoBrasil = new PainelCalculoImpostoAPrazoBrasil(painelAbas);
                flipComponentes.setComponenteB(painelAPrazoBrasil);
            }
            flipComponentes.exibeComponenteB();
            painelAPrazoBrasil.atualizaAvisoImpostoZero();
            // The earlier-years section is shown while CopiadorArquivo.isTooOld accepts the sale
            // date and hidden otherwise, so each refresh resets it.
            if (CopiadorArquivo.isTooOld(alienacao.getDataAlienacao())){
                painelAPrazoBrasil.setAnosAnterioresVisible(true);
            }else{
                painelAPrazoBrasil.setAnosAnterioresVisible(false);
            }
            
        } else if (alienacao.getBemImovel().isAdquiridoNoExterior() && alienacao.isAlienacaoAVista()) {
            if (painelAVistaExterior == null) {
                painelAVistaExterior = new PainelCalculoImpostoAVistaExterior(alienacao);
                flipComponentes.setComponenteC(painelAVistaExterior);
            }
            flipComponentes.exibeComponenteC();
            painelAVistaExterior.atualizaAvisoImpostoZero();
        } else if (alienacao.getBemImovel().isAdquiridoNoExterior() && alienacao.isAlienacaoAPrazo()) {
            if (painelAPrazoExterior == null) {
                painelAPrazoExterior = new PainelCalculoImpostoAPrazoExterior(painelAbas);
                flipComponentes.setComponenteD(painelAPrazoExterior);
            }
            flipComponentes.exibeComponenteD();
            // The foreign instalment panel is refreshed through its message and display methods
            // instead of atualizaAvisoImpostoZero.
            painelAPrazoExterior.atualizarMensagem();
            painelAPrazoExterior.atualizarExibicao();
        }
    }

    
    @Override
    public final JComponent getComponent() {
        return null;
    }
 
    /**
     * Método para obter o titulo do painel - Cálculo do Imposto
     *
     * @return O texto
     */
    public final String getLabel(){
        return "Cálculo do Imposto";
    }
}
