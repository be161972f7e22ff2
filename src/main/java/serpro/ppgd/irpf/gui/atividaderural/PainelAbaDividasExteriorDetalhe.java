/*
 * Edit form for one rural-activity debt, laid out like the Brasil debt form: a description memo
 * plus earlier and current amount fields, bound in the constructor to the Informacao objects of
 * the DividaAR it receives. Widgets must exist before that binding, so initComponents runs first.
 * refresh picks the amount label texts from the kind of declaration open, and save just returns to
 * the debts screen.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.CopiadorArquivo;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditMemo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;

public class PainelAbaDividasExteriorDetalhe extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    /**
     * Kept for the panel's lifetime, but read only in the constructor to bind the editors.
     */
    private DividaAR divida = null;

    private JEditMemo discriminacaoMemo;
    private JEditValor valorAnterior;
    private JEditValor valorAtual;
    private JPanel painelDados;
    private JLabel discriminacaoLabel;
    private JLabel anteriorLabel;
    private JLabel atualLabel;
    private JLabel tituloLabel;

    public PainelAbaDividasExteriorDetalhe(DividaAR divida) {   
        PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dívidas Vinculadas à Atividade Rural");
        // The editor fields are null until initComponents creates them, so the binding calls below
        // depend on this call coming first.
        initComponents();
        this.divida = divida;
        discriminacaoMemo.setInformacao((Informacao) this.divida.getDiscriminacao());
        valorAnterior.setInformacao(this.divida.getContraidasAteExercicioAnterior());
        valorAtual.setInformacao(this.divida.getContraidasAteExercicioAtual());        
        // The memo's focus component is registered with CopiadorArquivo; getComponent returns this
        // same memo.
        CopiadorArquivo.registrarFoco(discriminacaoMemo.getComponenteFoco());
    }

    @Override
    public final void save() {
        // Performs no copy of field values; it only opens the screen for
        // Constantes.TELA_DIVIDAS_AR.
        GerenciadorTelas.abrirPainelPorClasse(Constantes.TELA_DIVIDAS_AR); 
    }

    @Override
    public final JComponent getComponent() {
        return discriminacaoMemo;
    }
    
    @Override
	public final ImageIcon getIcon() {
    	return Mensagens.carregarIcone("/icones/png40px/AR_dividas.png");
	}

	@Override
	public final String getLabel() {
		return "Dívidas Vinculadas à Atividade Rural";
	}

	@Override
	public final boolean isPainelVisivel() {
		return true;
	}
    
	@Override
	public final String getTooltip() {
		return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dívidas Vinculadas à Atividade Rural";
	}
	
	@Override
	public final void refresh() { 
		// For an espólio only the current-value label changes. For a saída both labels change, the
		// earlier one by whether entry and exit fell in the same year. Otherwise the current label
		// goes back to 31/12 of ANO_BASE. anteriorLabel is rewritten only on the saída path and
		// otherwise keeps its current text.
		if(IRPFFacade.getInstancia().getIdDeclaracaoAberto().isEspolio()) {
			atualLabel.setText("Situação na data da partilha (R$)");
		} else if(IRPFFacade.getInstancia().getIdDeclaracaoAberto().isSaida()) {
			if (GerenciadorTelas.getDeclaracao().entrouSaiuNoMesmoAno()) {
				anteriorLabel.setText("<HTML>Situação na data da caracterização<BR>da condição de residente (R$)</HTML>");
			} else {
				anteriorLabel.setText("Situação em 31/12/"+ConstantesGlobais.ANO_BASE_ANTERIOR+" (R$)");
			}
			// The <BR> wraps this text over two lines, so this label is taller than the one beside
			// it.
			atualLabel.setText("<HTML>Situação na data da caracterização<BR>da condição de não residente (R$)</HTML>");
		} else {
			atualLabel.setText("Situação em 31/12/"+ConstantesGlobais.ANO_BASE+" (R$)");
		}	
	}

    private void initComponents() {
        tituloLabel = new JLabel();
        painelDados = new JPanel();
        discriminacaoLabel = new JLabel();
        discriminacaoMemo = new JEditMemo();
        anteriorLabel = new JLabel();
        valorAnterior = new JEditValor();
        atualLabel = new JLabel();
        valorAtual = new JEditValor();

        //======== this ========
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        //---- tituloLabel ----
        tituloLabel.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        tituloLabel.setForeground(new Color(0, 74, 106));
        tituloLabel.setText("Dados da D\u00edvida");

        //======== painelDados ========
        {
            painelDados.setBackground(new Color(255, 255, 255));
            painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

            //---- discriminacaoLabel ----
            discriminacaoLabel.setFont(FontesUtil.FONTE_NORMAL);
            discriminacaoLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
            discriminacaoLabel.setText("Discrimina\u00e7\u00e3o");

            //---- discriminacaoMemo ----
            discriminacaoMemo.setMaxChars(512);

            //---- anteriorLabel ----
            anteriorLabel.setFont(FontesUtil.FONTE_NORMAL);
            anteriorLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
            anteriorLabel.setText("Situa\u00e7\u00e3o em 31/12/"+ConstantesGlobais.ANO_BASE_ANTERIOR+" (R$)");

            //---- atualLabel ----
            atualLabel.setFont(FontesUtil.FONTE_NORMAL);
            atualLabel.setForeground(FontesUtil.COR_TEXTO_NORMAL);
            atualLabel.setText("Situa\u00e7\u00e3o em 31/12/"+ConstantesGlobais.ANO_BASE+" (R$)");

            GroupLayout painelDadosLayout = new GroupLayout(painelDados);
            painelDados.setLayout(painelDadosLayout);
            // The description memo may grow without limit across the width (-1, -1, 32767), while
            // each value field keeps a fixed preferred width (-2, width, -2).
            painelDadosLayout.setHorizontalGroup(
                painelDadosLayout.createParallelGroup(1)
                    .add(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelDadosLayout.createParallelGroup(1, false)
                            .add(discriminacaoLabel)
                            .add(painelDadosLayout.createSequentialGroup()
                                .add(painelDadosLayout.createParallelGroup(1)
                                    .add(valorAnterior, -2, 216, -2)
                                    .add(anteriorLabel))
                                .addPreferredGap(0)
                                .add(painelDadosLayout.createParallelGroup(1)
                                    .add(valorAtual, -2, 170, -2)
                                    .add(atualLabel)))
                            .add(discriminacaoMemo, -1, -1, 32767))
                        .addContainerGap(-1, 32767))
            );
            
            // Linking on the horizontal axis (1) gives both fields the larger preferred width, so
            // 216 and 170 both become 216.
            painelDadosLayout.linkSize(new Component[] {valorAnterior, valorAtual}, 1);
            
            // The memo's height is fixed at 103. The label/field columns share a trailing-aligned
            // group (2), so a two-line HTML label does not push its field out of line with the
            // other.
            painelDadosLayout.setVerticalGroup(
                painelDadosLayout.createParallelGroup(1)
                    .add(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(discriminacaoLabel)
                        .add(2, 2, 2)
                        .add(discriminacaoMemo, -2, 103, -2)
                        .addPreferredGap(0)
                        .add(painelDadosLayout.createParallelGroup(2)
                            .add(painelDadosLayout.createSequentialGroup()
                                .add(anteriorLabel)
                                .add(2, 2, 2)
                                .add(valorAnterior, -2, -1, -2))
                            .add(painelDadosLayout.createSequentialGroup()
                                .add(atualLabel)
                                .add(2, 2, 2)
                                .add(valorAtual, -2, -1, -2)))
                        .addContainerGap(-1, 32767))
            );
        }

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The title and painelDados stack vertically; the panel fills the width, and any extra
        // height goes below it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(1)
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(layout.createParallelGroup(1)
                        .add(painelDados, -1, -1, 32767)
                        .add(tituloLabel))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(1)
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(tituloLabel)
                    .addPreferredGap(0)
                    .add(painelDados, -2, -1, -2)
                    .addContainerGap(-1, 32767))
        );
    }

	@Override
	public final boolean isEmpty2() {
		// Always reports the form as not empty.
		return false;
	}

}
