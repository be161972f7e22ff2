/*
 * Builds the "Perguntas" tab for a property sale. The constructor takes the AlienacaoBemImovel
 * from the enclosing tabbed panel, lays out five question sub-panels in a bordered white box under
 * a title, and binds each sub-panel's answer editor to an Informacao of the sale or of its
 * PerguntasImovel. It then runs atualizarPerguntas. That refresh shows a question only when its
 * stored answer is non-empty. On every shown question it makes the radio buttons disabled and
 * non-opaque, so they display the answer without taking input. It also sets the applied-value
 * field from the reapplication flags: editable, filled from CalculoValorAplicado, or forced to
 * "0".
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.perguntas;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.editors.PPGDRadioButton;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.perguntas.PerguntasImovel;
import serpro.ppgd.irpf.gcap.perguntas.CalculoValorAplicado;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.Aba;
import serpro.ppgd.negocio.Informacao;

/**
 * After the constructor returns, no field is reassigned; atualizarPerguntas only changes
 * visibility, texts, stored answers and read-only flags.
 */
public class PainelAbaPerguntas
        extends PainelDemonstrativoAb implements Aba {

    private static final long serialVersionUID = 1L;
    /**
     * The constructor casts this to PainelComAbasAb to reach the business object, so any other
     * TabContentActions implementation fails there with a ClassCastException.
     */
    private serpro.ppgd.irpf.gui.TabContentActions container;
    private AlienacaoBemImovel alienacao = null;
    /**
     * Set only in inicializar. atualizarOutraAlienacao and atualizarValorAplicado dereference it,
     * so both need inicializar to have run first.
     */
    private PerguntasImovel perguntas = null;
    private JLabel titulo;
    private PainelPerguntaConjuntoBensSuperior35Mil conjuntoBens35Mil;
    private PainelPerguntaImovelResidencial imovelResidencial;
    private PainelPerguntaIndicadorPropriedadeOutroImovel outroImovel;
    private PainelPerguntaMP252 mp252;
    private PainelPerguntaOutraAlienacao5anos outraAlienacao;
    private JPanel painelPerguntas;
    
    /**
     * The steps must run in this order. montarInterface creates the sub-panels that inicializar
     * binds, and inicializar sets perguntas, which atualizarPerguntas reads.
     */
    public PainelAbaPerguntas(TabContentActions container) {
    	this.container = container;
        this.alienacao = (AlienacaoBemImovel) ((PainelComAbasAb) this.container).getBusinessObject();
        
    	// Registers the help topic path under which the platform shows instructions for this
    	// panel.
    	PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções para o Preenchimento/Fichas do Programa Ganhos de Capital/Alienação de Bem Imóvel/Perguntas");
        
    	montarInterface();
    	montarInterface();
    	inicializar();
        
    	this.atualizarPerguntas();
    }
  
    /**
     * The answers come from two owners. The over-the-limit answer and the applied value are read
     * from the sale itself, and the other answers from its PerguntasImovel. The mp252 panel gets
     * two bindings: its yes/no answer and its value editor.
     */
    private void inicializar(){
    	this.perguntas = this.alienacao.getPerguntas();

		this.conjuntoBens35Mil.getResposta().setInformacao(this.alienacao.getBemGrandeValor());
		this.outroImovel.getResposta().setInformacao(this.perguntas.getPropriedadeOutroImovel());
		this.outraAlienacao.getResposta().setInformacao(this.perguntas.getOutraAlienacao());
		this.mp252.getResposta().setInformacao(this.perguntas.getMP252());
		this.mp252.getValor().setInformacao(this.alienacao.getValorAplicado());
		this.imovelResidencial.getResposta().setInformacao(this.perguntas.getImovelResidencial());
        
    }

    /**
     * Each call builds new sub-panels and a new title and replaces the fields. It then builds two
     * GroupLayouts: the inner box stacks the five questions, and the outer layout places the title
     * above the box.
     */
    private void montarInterface() {
        this.painelPerguntas = new JPanel();
        
        this.conjuntoBens35Mil  = new PainelPerguntaConjuntoBensSuperior35Mil();
        this.outroImovel        = new PainelPerguntaIndicadorPropriedadeOutroImovel();
        this.outraAlienacao     = new PainelPerguntaOutraAlienacao5anos();
        this.imovelResidencial  = new PainelPerguntaImovelResidencial();
        this.mp252              = new PainelPerguntaMP252();
        
        this.titulo = new JLabel();

        {

            this.painelPerguntas.setBackground(new Color(255, 255, 255));
            this.painelPerguntas.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

            GroupLayout jPanel10Layout = new GroupLayout(this.painelPerguntas);
            this.painelPerguntas.setLayout(jPanel10Layout);
            // The question column is created non-resizable. It takes the widest question's
            // preferred width, and each question stretches to that width. The trailing gap,
            // preferred 79, absorbs any extra panel width.
            jPanel10Layout.setHorizontalGroup(
                jPanel10Layout.createParallelGroup()
                    .addGroup(jPanel10Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(this.conjuntoBens35Mil, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(this.outroImovel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(this.outraAlienacao, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                            .addComponent(this.imovelResidencial, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(this.mp252, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap(79, Short.MAX_VALUE))
            );
            // Each question keeps its preferred height, separated by unrelated gaps. GroupLayout
            // by default leaves out invisible components, so questions hidden by the refresh
            // methods leave no blank space. The last gap takes the leftover height.
            jPanel10Layout.setVerticalGroup(
                jPanel10Layout.createParallelGroup()
                    .addGroup(jPanel10Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(this.conjuntoBens35Mil, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(this.outroImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(this.outraAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(this.imovelResidencial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(this.mp252, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
        }

        this.titulo.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
        this.titulo.setForeground(new Color(107, 151, 9));
        this.titulo.setText("Perguntas");

        //======== this ========

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup()
                        .addComponent(this.titulo)
                        .addComponent(this.painelPerguntas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // The title keeps its preferred height and the question box takes the rest of the panel,
        // above a fixed 25-pixel bottom gap.
        layout.setVerticalGroup(
            layout.createParallelGroup()
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(this.titulo)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(this.painelPerguntas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(25, 25, 25))
        );
    }
    
    /**
     * Receives an answer in formatted form. Only when it equals "0" is the five-year question
     * shown, with its radios disabled. Otherwise the question is hidden and its stored answer is
     * cleared, so a hidden question keeps no value. The method then re-evaluates the mp252
     * question.
     */
    private void atualizarOutraAlienacao(String resposta){
		if ("0".equals(resposta)){
			this.outraAlienacao.setVisible(true);
			
	    	desabilitarRadios(this.outraAlienacao.getResposta());
	    	
		}else{
			this.outraAlienacao.setVisible(false);
			this.perguntas.getOutraAlienacao().clear();
		}
		
		this.atualizarMP252();
    }
    
    /**
     * Public refresh, also run at the end of the constructor. The first three questions are shown
     * or hidden by whether their stored answers are empty. The mp252 question and the applied
     * value are then refreshed, and the fifth question is decided from another answer.
     */
    public final void atualizarPerguntas(){
    	if(!this.alienacao.getBemGrandeValor().isVazio()){
    		this.conjuntoBens35Mil.setVisible(true);
    		
	    	desabilitarRadios(this.conjuntoBens35Mil.getResposta());
	    	
    	}else{
    		this.conjuntoBens35Mil.setVisible(false);
    	}
    	// The first question's text is rebuilt from the sale date and the fixed limit "35.000,00"
    	// even while that question is hidden. This replaces the constructor's placeholder, and the
    	// <html> wrapper lets the label wrap over several lines.
    	this.conjuntoBens35Mil.getTexto().setText("<html>" + PainelPerguntaConjuntoBensSuperior35Mil.montarTextoLimite(this.alienacao.getDataAlienacao(), "35.000,00") + "</html>");
    	
    	if(!this.alienacao.getPerguntas().getPropriedadeOutroImovel().isVazio()){
    		this.outroImovel.setVisible(true);
    		
	    	desabilitarRadios(this.outroImovel.getResposta());
	    	
    	}else{
    		this.outroImovel.setVisible(false);
    	}
    	
    	if(!this.alienacao.getPerguntas().getImovelResidencial().isVazio()){
    		this.imovelResidencial.setVisible(true);
    		
	    	desabilitarRadios(this.imovelResidencial.getResposta());
	    	
    	}else{
    		this.imovelResidencial.setVisible(false);
    	}
    	
    	this.atualizarMP252();
    	this.atualizarValorAplicado();
    	
    	// The fifth question's visibility is driven by the formatted outroImovel answer, not by
    	// its own stored value.
    	this.atualizarOutraAlienacao(this.perguntas.getPropriedadeOutroImovel().formatado());
    	this.atualizarValorAplicado();
    }
    
    /**
     * Casts the editor component to Box, so an editor that is not a Box throws a
     * ClassCastException. Only PPGDRadioButton children are disabled and made non-opaque; any
     * other child is left as it is.
     */
    private static void desabilitarRadios(JEditLogico container){
    	for(Component c:((Box) container.getComponenteEditor()).getComponents()){
			if (c instanceof PPGDRadioButton){
				((PPGDRadioButton) c).setEnabled(false);
				((PPGDRadioButton) c).setOpaque(false);
			}
    	}
    }
    
    private void atualizarMP252(){
    	if(!this.alienacao.getPerguntas().getMP252().isVazio()){
    		this.mp252.setVisible(true);
    		
	    	desabilitarRadios(this.mp252.getResposta());
	    	
    	}else{
    		this.mp252.setVisible(false);
    	}
    }
    
    /**
     * There are three cases. Partial reapplication makes the sale's applied value editable. Total
     * reapplication writes the computed value and locks it. Otherwise the value is set to "0" and
     * locked. The partial flag is tested first, so if both flags held, the field would stay
     * editable.
     */
    private void atualizarValorAplicado(){
    	
    	if (this.perguntas.isValorReaplicadoParcialmente()){
    		this.alienacao.getValorAplicado().setReadOnly(false);
    		
    	}else if(this.perguntas.isValorReaplicadoTotalmente()){
    		
    		Informacao valorAplicado = this.mp252.getValor().getInformacao();
    		CalculoValorAplicado.getInstance();
    		// The computed amount is stored as its formatted string, written through the value
    		// editor's Informacao.
    		valorAplicado.setConteudo(CalculoValorAplicado.calcularValorAplicado(this.alienacao).formatado());
    		this.alienacao.getValorAplicado().setReadOnly(true);
    		
    	}else{
    		this.mp252.getValor().getInformacao().setConteudo("0");
    		this.alienacao.getValorAplicado().setReadOnly(true);
    	}
    }
	
	public final String descricaoAba() {
		throw new UnsupportedOperationException("Not supported yet.");
	}
}
