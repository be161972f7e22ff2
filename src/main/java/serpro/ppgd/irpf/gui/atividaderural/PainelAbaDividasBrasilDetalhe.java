/*
 * Edit form for one rural-activity debt (DividaAR): a description memo and two amount fields bound
 * to the Informacao objects the debt's getters return. initComponents creates the widgets and
 * their layout, and the constructor then binds them to the debt handed in by the list tab. refresh
 * rewrites the amount labels depending on whether the open declaration is an espólio, a saída or
 * neither. save writes nothing itself and only navigates back to the debts screen.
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

public class PainelAbaDividasBrasilDetalhe extends PainelDemonstrativoAb {

    private static final long serialVersionUID = 1L;

    /**
     * Held for the panel's lifetime, though only the constructor reads it, to bind the three
     * editors.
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

    public PainelAbaDividasBrasilDetalhe(DividaAR divida) {   
        PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dívidas Vinculadas à Atividade Rural");
        // initComponents must run first, because the editor fields stay null until it creates them
        // and binding earlier would throw NullPointerException.
        initComponents();
        this.divida = divida;
        discriminacaoMemo.setInformacao((Informacao) this.divida.getDiscriminacao());
        valorAnterior.setInformacao(this.divida.getContraidasAteExercicioAnterior());
        valorAtual.setInformacao(this.divida.getContraidasAteExercicioAtual());        
        // The memo's focus component is registered with CopiadorArquivo; it is the same memo that
        // getComponent returns.
        CopiadorArquivo.registrarFoco(discriminacaoMemo.getComponenteFoco());
    }

    @Override
    public final void save() {
        // No field is copied here; the method only opens the screen identified by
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
		// For espólio only the current-value label is renamed. For saída both labels are renamed,
		// and the earlier one depends on whether the person entered and left in the same year. Any
		// other kind restores the 31/12 label of ANO_BASE. Only the saída branch rewrites
		// anteriorLabel, so the other branches leave its text as it stands.
		if(IRPFFacade.getInstancia().getIdDeclaracaoAberto().isEspolio()) {
			atualLabel.setText("Situação na data da partilha (R$)");
		} else if(IRPFFacade.getInstancia().getIdDeclaracaoAberto().isSaida()) {
			if (GerenciadorTelas.getDeclaracao().entrouSaiuNoMesmoAno()) {
				// The HTML <BR> splits the long text over two lines, making this label taller than
				// a plain one-line label.
				anteriorLabel.setText("<HTML>Situação na data da caracterização<BR>da condição de residente (R$)</HTML>");
			} else {
				anteriorLabel.setText("Situação em 31/12/"+ConstantesGlobais.ANO_BASE_ANTERIOR+" (R$)");
			}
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
            // Horizontally the two label/field pairs sit side by side under the description. The
            // memo has an unbounded maximum width (DEFAULT_SIZE -1, max 32767), while each value
            // field is pinned to its preferred width (PREFERRED_SIZE -2 on both bounds).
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
            
            // Links the two value fields on the horizontal axis (1), which gives both the larger
            // preferred width: 216 for valorAnterior and 170 for valorAtual become 216 each.
            painelDadosLayout.linkSize(new Component[] {valorAnterior, valorAtual}, 1);
            
            // Vertically the memo is fixed at 103 pixels. The two label/field columns share a
            // trailing-aligned group (2), so when one label wraps to two HTML lines both fields
            // still line up at the bottom.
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

        //---- a11y ----
        discriminacaoMemo.getAccessibleContext().setAccessibleName("Discrimina\u00e7\u00e3o");
        // Accessible names are set once here with the 31/12 wording; refresh changes only the
        // visible label texts.
        valorAnterior.getAccessibleContext().setAccessibleName("Situa\u00e7\u00e3o em 31/12/"+ConstantesGlobais.ANO_BASE_ANTERIOR+" (R$)");
        valorAtual.getAccessibleContext().setAccessibleName("Situa\u00e7\u00e3o em 31/12/"+ConstantesGlobais.ANO_BASE+" (R$)");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The outer layout stacks the title above painelDados and stretches the panel across the
        // width. The panel's height stays at its preferred size, with the spare space left below
        // it.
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
