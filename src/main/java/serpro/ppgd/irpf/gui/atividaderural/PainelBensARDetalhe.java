/*
 * Shows the detail form for one BemAR: a titled white panel with code, country, description and
 * value fields stacked one under another. Each field is handed the matching attribute of the bem
 * passed in. The constructor sets the help ID and then builds, lays out and binds everything in
 * initComponents. Saving reads no field here; it only returns to the bens list screen through
 * GerenciadorTelas. The other overrides give fixed answers: the panel is always valid and visible,
 * uses the bens icon, and reports itself as a detail view rather than a listing.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.CopiadorArquivo;
import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditMemo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelBensARDetalhe extends PainelDemonstrativoAb {
    private static final long serialVersionUID = 1L;

    /**
     * Holds the bem whose attributes were given to the fields; it is assigned near the end of
     * initComponents.
     */
    private BemAR	bem		= null;
    private JPanel		painelDados;
    private JLabel		tituloRotulo;
    private JLabel		codigoRotulo;
    private JLabel		discriminacaoRotulo;
    private JLabel		valorRotulo;
    private JLabel		paisRotulo;
    private JEditValor	valorCampo;
    private JAutoCompleteEditCodigo codigoCampo;
    private JAutoCompleteEditCodigo paisCampo;
    private JEditMemo	discriminacaoCampo;

    @Override
    public final void save() {
      // Navigation only: it opens the panel registered under PAINEL_BENS_AR and copies no field
      // values itself.
      GerenciadorTelas.abrirPainelPorClasse(Constantes.PAINEL_BENS_AR);
    }

    public PainelBensARDetalhe(BemAR bem) {
        // Help is tied to the same path string that getTooltip returns.
        PlataformaPPGD.getPlataforma().setHelpID(this,"Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Bens da Atividade Rural");
		// bem must be non-null, since initComponents calls its getters to bind the fields.
		initComponents(bem);
    }

    @Override
    public final JComponent getComponent() {
	// The code field, the topmost input of the form, is the component this panel hands back.
	return codigoCampo;
    }
    private void initComponents(BemAR bem) {
        tituloRotulo = new JLabel();
        painelDados = new JPanel();
        codigoRotulo = new JLabel();
        codigoCampo = new JAutoCompleteEditCodigo();
        paisRotulo = new JLabel();
        paisCampo = new JAutoCompleteEditCodigo();
        discriminacaoRotulo = new JLabel();
        discriminacaoCampo = new JEditMemo();
        valorRotulo = new JLabel();
        valorCampo = new JEditValor();

        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        tituloRotulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        tituloRotulo.setForeground(new Color(0, 74, 106));
        tituloRotulo.setText("Dados do Bem");

        painelDados.setBackground(new Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        codigoRotulo.setFont(FontesUtil.FONTE_NORMAL);
        codigoRotulo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // Associates the label with the code field for mnemonics and accessibility.
        codigoRotulo.setLabelFor(codigoCampo);
        codigoRotulo.setText("Código");

        paisRotulo.setFont(FontesUtil.FONTE_NORMAL);
        paisRotulo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        paisRotulo.setLabelFor(codigoCampo);
        paisRotulo.setText("País");

        discriminacaoRotulo.setFont(FontesUtil.FONTE_NORMAL);
        discriminacaoRotulo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        discriminacaoRotulo.setText("Discriminação");

        // Caps the description at 512 characters.
        discriminacaoCampo.setMaxChars(512);

        valorRotulo.setFont(FontesUtil.FONTE_NORMAL);
        valorRotulo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        valorRotulo.setText("Valor");

        // The inner layout puts each label directly above its field in one left-aligned column,
        // framed by container gaps.
        GroupLayout painelDadosLayout = new GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        // Code and country fields have a fixed width of 659 and the value field 170, while the
        // description memo can stretch up to Short.MAX_VALUE. Each label row ends in a fixed
        // preferred gap, so the label keeps its natural width.
        painelDadosLayout.setHorizontalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(codigoCampo, GroupLayout.PREFERRED_SIZE, 659, GroupLayout.PREFERRED_SIZE)
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(codigoRotulo)
        				.addPreferredGap(LayoutStyle.RELATED, 626, GroupLayout.PREFERRED_SIZE))
        			.add(paisCampo, GroupLayout.PREFERRED_SIZE, 659, GroupLayout.PREFERRED_SIZE)
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(paisRotulo)
                        .addPreferredGap(LayoutStyle.RELATED, 639, GroupLayout.PREFERRED_SIZE))
                    .add(discriminacaoCampo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(discriminacaoRotulo)
                        .addPreferredGap(LayoutStyle.RELATED, 592, GroupLayout.PREFERRED_SIZE))
                    .add(valorCampo, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(valorRotulo)
                        .addPreferredGap(LayoutStyle.RELATED, 633, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // From top to bottom the pattern is label, a 2-pixel gap, field, then a related gap,
        // repeated for code, country, description and value. The memo is fixed at 103 high, and
        // the final container gap absorbs any extra height.
        painelDadosLayout.setVerticalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                .addContainerGap()
                .add(codigoRotulo)
                .add(2, 2, 2)
                .add(codigoCampo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(paisRotulo)
                .add(2, 2, 2)
                .add(paisCampo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(discriminacaoRotulo)
                .add(2, 2, 2)
                .add(discriminacaoCampo, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(valorRotulo)
                .add(2, 2, 2)
                .add(valorCampo, GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        codigoCampo.getAccessibleContext().setAccessibleName("Código");
        discriminacaoCampo.getAccessibleContext().setAccessibleName("Discriminação");
        valorCampo.getAccessibleContext().setAccessibleName("Valor");
        // The outer layout stacks the title above the data panel. The gap on the right is at least
        // 24 and grows with the window.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(tituloRotulo))
                .addContainerGap(24, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(tituloRotulo)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );


		// Binding runs after the layout is built. Each field is given the object returned by the
		// bem's matching getter, and what the field shows and edits comes from that object.
		this.bem = bem;
		codigoCampo.setInformacao(bem.getCodigo());
		paisCampo.setInformacao(bem.getPais());
		discriminacaoCampo.setInformacao(bem.getDiscriminacao());
		valorCampo.setInformacao(bem.getValor());
		// Registers the memo's inner focus component with CopiadorArquivo.
		CopiadorArquivo.registrarFoco(discriminacaoCampo.getComponenteFoco());
    }

	@Override
	public final boolean isPainelValido() {
	    // The form applies no validation of its own before it is left.
	    return true;
	}

	@Override
	public final String getLabel() {
		return "Bens da Atividade Rural";
	}

	@Override
	public final String getTooltip() {
	    return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Bens da Atividade Rural";
	}

	@Override
	public final boolean isPainelVisivel() {
		return true;
	}

	@Override
	public final ImageIcon getIcon() {
		// Loads the same icon that the bens list panel uses.
		return Mensagens.carregarIcone("/icones/png40px/AR_bens.png");
	}

	public final boolean isListagem() {
	    return false;
	}


}
