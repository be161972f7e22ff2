/*
 * Shows the tax-calculation tab for a movable-asset alienation, with exactly one of four
 * calculation panels on screen. The panel is chosen by where the asset was acquired (Brazil or
 * abroad) and whether the sale is à vista or a prazo. The constructor takes the alienation from
 * the tab container, fills itself with a JFlipComponentes, and calls atualizar. atualizar can be
 * called again to pick the panel anew after the alienation changes. Each panel is built on first
 * need, kept in its own field and flip slot (A to D), and reused afterwards.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComponent;

import classes.CopiadorArquivo;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo.PainelCalculoImpostoAVistaExterior;

public class PainelAbaCalculoImpostoBemMovel extends PainelDemonstrativoAb implements Aba  {

	
	private static final long serialVersionUID = 1L;
	private AlienacaoBemMovel alienacao;
	private TabContentActions painelAbas;
	private PainelCalculoImpostoAVistaBrasil painelVistaBrasil = null;
	private PainelCalculoImpostoAVistaExterior painelVistaExterior = null;
	private PainelCalculoImpostoAPrazoBrasil painelPrazoBrasil = null;
	private PainelCalculoImpostoAPrazoExterior painelPrazoExterior = null;
	private JFlipComponentes flipComponentes;
	
	public PainelAbaCalculoImpostoBemMovel(TabContentActions painelAbas) {
		this.painelAbas = painelAbas;
		// The tab container must be a PainelComAbasAb whose business object is an
		// AlienacaoBemMovel; any other type fails here with a ClassCastException.
		this.alienacao = (AlienacaoBemMovel) ((PainelComAbasAb)this.painelAbas).getBusinessObject();
		PlataformaPPGD.getPlataforma().setHelpID(this,"Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem ou Direito - Bem Móvel/Identificação");
		
		flipComponentes = new JFlipComponentes();
        
		GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 514, Short.MAX_VALUE));

        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(flipComponentes, GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE));
        
        // Called last so the flip component already exists and sits in the layout before a panel
        // is put into it.
        atualizar();
        
	}
	
	/**
	 * When none of the four origin/payment combinations holds, no branch runs and whatever panel
	 * was shown before stays visible. The à vista panels are built from the alienation itself, the
	 * a prazo panels from the tab container.
	 */
	public final void atualizar() {
		if (alienacao.getBemMovel().isAdquiridoNoBrasil() && alienacao.isAlienacaoAVista()) {
			if (painelVistaBrasil == null) {
				painelVistaBrasil = new PainelCalculoImpostoAVistaBrasil(alienacao);
				flipComponentes.setComponenteA(painelVistaBrasil);
			}
			flipComponentes.exibeComponenteA();
			painelVistaBrasil.atualizarAvisoImpostoZero();
			
		} else if (alienacao.getBemMovel().isAdquiridoNoBrasil() && alienacao.isAlienacaoAPrazo()) {
			if (painelPrazoBrasil == null) {
				painelPrazoBrasil = new PainelCalculoImpostoAPrazoBrasil(painelAbas);
				flipComponentes.setComponenteB(painelPrazoBrasil);
			}
			flipComponentes.exibeComponenteB();
			painelPrazoBrasil.inicializarComponentes();
			// The prior-years section is shown only when CopiadorArquivo.isTooOld is true for the
			// alienation date; the else branch hides it again if an earlier call had shown it.
			if (CopiadorArquivo.isTooOld(alienacao.getDataAlienacao())) {
				painelPrazoBrasil.setAnosAnterioresVisible(true);
			} else {
				painelPrazoBrasil.setAnosAnterioresVisible(false);
			}
			
		} else if (alienacao.getBemMovel().isAdquiridoNoExterior() && alienacao.isAlienacaoAVista()) {
			if (painelVistaExterior == null ) {
				painelVistaExterior = new PainelCalculoImpostoAVistaExterior(alienacao);
				flipComponentes.setComponenteC(painelVistaExterior);
			}
			flipComponentes.exibeComponenteC();
			painelVistaExterior.atualizaAvisoImpostoZero();
			
		} else if (alienacao.getBemMovel().isAdquiridoNoExterior() && alienacao.isAlienacaoAPrazo()) {
			if (painelPrazoExterior == null) {
				painelPrazoExterior = new PainelCalculoImpostoAPrazoExterior(painelAbas);
				flipComponentes.setComponenteD(painelPrazoExterior);
			}
			flipComponentes.exibeComponenteD();
			painelPrazoExterior.inicializarComponentes();
			painelPrazoExterior.refreshView2();
			
		}
		
	}

	public final JComponent getPainelAjuda() {
		return null;
	}

	public final String getLabel() {
		return "Cálculo do Imposto";
	}

}
