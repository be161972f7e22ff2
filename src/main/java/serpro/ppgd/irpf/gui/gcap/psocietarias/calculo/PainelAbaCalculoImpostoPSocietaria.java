/*
 * Shows the tax calculation tab, which fills its whole area with a JFlipComponentes. The flip
 * component holds a cash panel as component A and an instalment panel as component B.
 * atualizarExibicao picks the panel according to the alienation's payment mode, creates each panel
 * only the first time it is needed, and refreshes the visible due-tax display. The alienation is
 * read once, in the constructor, and kept for every later call.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.calculo;

import javax.swing.GroupLayout;
import javax.swing.JComponent;

import classes.CopiadorArquivo;

import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoParticipacaoSocietaria;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelAbaCalculoImpostoPSocietaria extends PainelDemonstrativoAb implements Aba {

	private static final long serialVersionUID = 1L;
	
	/**
     * Referência para o objeto de negócio que dá o conteúdo dos cálculos
     */
    private AlienacaoParticipacaoSocietaria alienacao;

    /**
     * Pai da aba
     */
    private TabContentActions painelAbas;
    
    /**
     * Painéis A Vista e A Prazo
     */
    private PainelCalculoImpostoAVistaPSocietaria painelAVista = null;
    private PainelCalculoImpostoAPrazoPSocietaria painelAPrazo = null;
    private JFlipComponentes flipComponentes;
    
    /**
     * Construtor
     */
    public PainelAbaCalculoImpostoPSocietaria(TabContentActions abas) {
        super();
        this.painelAbas = abas;
        this.alienacao = (AlienacaoParticipacaoSocietaria) ((PainelComAbasAb) this.painelAbas).getBusinessObject();
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Participação Societária/Cálculo do Imposto");  //$NON-NLS-1$
        flipComponentes = new JFlipComponentes();
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
        		layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 514, Short.MAX_VALUE)
                );
        layout.setVerticalGroup(
        		layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE)
                );
        
        // The first call happens at construction, so one panel is created and shown at once if the
        // payment mode is already set.
        atualizarExibicao();
    }
    
    public final void atualizarExibicao() {
    	// Cash is checked first, so it wins if both tests were true. If neither is true, the flip
    	// component is left as it was.
    	if (alienacao.isAlienacaoAVista()) {
    		if (painelAVista == null) {
    			// The cash panel is built from the alienation itself, while the instalment panel
    			// below is given the tabbed container.
    			painelAVista = new PainelCalculoImpostoAVistaPSocietaria(alienacao);
    			flipComponentes.setComponenteA(painelAVista);
    		}
    		flipComponentes.exibeComponenteA();
    		painelAVista.atualizaImpostoDevidoVisivel();
    	} else if(alienacao.isAlienacaoAPrazo()) {
    		if (painelAPrazo == null) {
    			painelAPrazo = new PainelCalculoImpostoAPrazoPSocietaria(painelAbas);
    			flipComponentes.setComponenteB(painelAPrazo);
    		}
    		flipComponentes.exibeComponenteB();
    		painelAPrazo.atualizaImpostoDevidoVisivel();
    		// The previous-years section of the instalment panel is shown only when
    		// CopiadorArquivo.isTooOld returns true for the alienation date; otherwise it is
    		// hidden on each refresh.
    		if (CopiadorArquivo.isTooOld(alienacao.getDataAlienacao())) {
    			painelAPrazo.setAnosAnterioresVisible(true);
    		} else {
    			painelAPrazo.setAnosAnterioresVisible(false);
    		}
    	}
    }
    
	public final JComponent getPainelAjuda() {
        // No help panel is supplied; help comes from the help ID registered in the constructor.
        return null;
    }

    @Override
	public final String getTituloAba() {
        return "Cálculo do Imposto"; //$NON-NLS-1$
    }

}
