/*
 * Builds the editing form for one rural property explored in Brazil and binds each of its seven
 * input fields to the matching Informacao of the ImovelARBrasil passed to the constructor. The
 * constructor works in a fixed order: it creates the components, styles them, lays out the white
 * inner panel, sets accessible names, lays out the outer panel with the title, and only then
 * attaches the property's data. The other methods give the framework fixed answers for the icon,
 * label, tooltip, visibility, emptiness and first field. save only navigates back to the property
 * screen.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.Mensagens;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditNirf;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Informacao;

/**
 * <p>
 * Tela "AR - Dados imóvel rural"
 * </p>
 */
public class PainelAbaDadosImovelBrasilDetalhe extends PainelDemonstrativoAb {
	private static final long		serialVersionUID	= 1L;

	/**
	 * Property being edited. It is assigned by reference at the end of the constructor and read
	 * only there, to bind the fields, so the panel works on the caller's object itself.
	 */
	private ImovelARBrasil	imovel				= null;

	private JAutoCompleteEditCodigo	campoCodigo;
	private JAutoCompleteEditCodigo	campoCondicao;
	private JEditValor				campoArea;
	private JEditAlfa				campoLocalizacao;
	private JEditNirf				campoNirf;
	private JEditAlfa				campoNome;
	private JEditValor				campoParticipacao;
	private JPanel					painelDados;
	private JLabel					labelArea;
	private JLabel					labelCodigo;
	private JLabel					labelCondicao;
	private JLabel					labelLocalizacao;
	private JLabel					labelNirf;
	private JLabel					labelNome;
	private JLabel					labelParticipacao;
	private JLabel					titulo;

	/**
	 * <p>
	 * Construtor realiza a inicialização dos componentes
	 * </p >
	 * @param imovel imovel presente.
	 */
	public PainelAbaDadosImovelBrasilDetalhe(ImovelARBrasil imovel) {
		
        // Registers the help topic for this panel; getTooltip returns this same path string.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado");		
        
        // Every component is created before any is styled or laid out, because the setLabelFor
        // calls and the layout groups below refer to fields that must already exist.
        titulo = new JLabel();
        painelDados = new JPanel();
        labelCodigo = new JLabel();
        campoCodigo = new JAutoCompleteEditCodigo();
        labelNome = new JLabel();
        campoNome = new JEditAlfa();
        labelLocalizacao = new JLabel();
        campoLocalizacao = new JEditAlfa();
        labelNirf = new JLabel();
        campoNirf = new JEditNirf();
        labelArea = new JLabel();
        campoArea = new JEditValor();
        labelParticipacao = new JLabel();
        campoParticipacao = new JEditValor();
        labelCondicao = new JLabel();
        campoCondicao = new JAutoCompleteEditCodigo();

        // The panel gets a light background so the white, bordered inner panel set up below stands
        // out against it.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        titulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        titulo.setForeground(new Color(0, 74, 106));
        titulo.setText("Dados do Imóvel Explorado");

        painelDados.setBackground(new Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // setLabelFor links a label to its field for mnemonics and assistive technology; the
        // location, NIRF, area and participation labels do not set it.
        labelCodigo.setFont(FontesUtil.FONTE_NORMAL);
        labelCodigo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelCodigo.setLabelFor(campoCodigo);
        labelCodigo.setText("Código da atividade");

        labelNome.setFont(FontesUtil.FONTE_NORMAL);
        labelNome.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelNome.setLabelFor(campoNome);
        labelNome.setText("Nome");

        labelLocalizacao.setFont(FontesUtil.FONTE_NORMAL);
        labelLocalizacao.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelLocalizacao.setText("Localização");

        labelNirf.setFont(FontesUtil.FONTE_NORMAL);
        labelNirf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelNirf.setText("Nirf");

        labelArea.setFont(FontesUtil.FONTE_NORMAL);
        labelArea.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelArea.setText("Área (ha)");

        labelParticipacao.setFont(FontesUtil.FONTE_NORMAL);
        labelParticipacao.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelParticipacao.setText("Participação (%)");

        labelCondicao.setFont(FontesUtil.FONTE_NORMAL);
        labelCondicao.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        labelCondicao.setLabelFor(campoCodigo);
        labelCondicao.setText("Condição de exploração");

        // The inner layout is one leading-aligned column of label/field pairs, with NIRF, area and
        // participation sharing one row. Code is fixed at 659 px, while name and location prefer
        // 659 px but may grow. The shared row prefers 142 + 68 + 132 + 71 + 105 = 518 px, so the
        // 659 px fields decide the column width.
        GroupLayout layout = new GroupLayout(painelDados);
        painelDados.setLayout(layout);
        layout.setHorizontalGroup(
        	layout.createParallelGroup(GroupLayout.LEADING)
        	.add(layout.createSequentialGroup()
        		.addContainerGap()
        		.add(layout.createParallelGroup(GroupLayout.LEADING)
        			.add(campoCodigo, GroupLayout.PREFERRED_SIZE, 659, GroupLayout.PREFERRED_SIZE)
        			.add(labelCodigo)
        			.add(campoNome, GroupLayout.DEFAULT_SIZE, 659, Short.MAX_VALUE)
        			.add(labelNome)
        			.add(campoLocalizacao, GroupLayout.DEFAULT_SIZE, 659, Short.MAX_VALUE)
        			.add(labelLocalizacao)
        			.add(layout.createSequentialGroup()
        				.add(layout.createParallelGroup(GroupLayout.LEADING)
        					.add(labelNirf)
        					.add(campoNirf, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE))
        				.add(68, 68, 68)
        				.add(layout.createParallelGroup(GroupLayout.LEADING)
        					.add(labelArea)
        					.add(campoArea, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
        				.add(71, 71, 71)
        				.add(layout.createParallelGroup(GroupLayout.LEADING)
        					.add(labelParticipacao)
        					.add(campoParticipacao, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)))
        			.add(2, layout.createParallelGroup(GroupLayout.LEADING)
        				.add(campoCondicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        				.add(labelCondicao)))
        		.addContainerGap())
        	);
        // linkSize gives code, condition, location and name one common width, the largest of their
        // preferred widths, so all four line up even though condition's own entry asks only for
        // its default preferred size.
        layout.linkSize(new Component[] {campoCodigo, campoCondicao, campoLocalizacao, campoNome}, GroupLayout.HORIZONTAL);

        // Each label sits above its field with a 2 px gap (1 px for location), and related gaps
        // separate the pairs. The NIRF, area and participation fields share a non-resizable
        // parallel group and may each grow to Short.MAX_VALUE, so all three take the height of the
        // tallest. The last container gap absorbs extra height.
        layout.setVerticalGroup(
        	layout.createParallelGroup(GroupLayout.LEADING)
        	.add(layout.createSequentialGroup()
        		.addContainerGap()
        		.add(labelCodigo)
        		.add(2, 2, 2)
        		.add(campoCodigo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(labelNome)
        		.add(2, 2, 2)
        		.add(campoNome, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(labelLocalizacao)
        		.add(1, 1, 1)
        		.add(campoLocalizacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(layout.createParallelGroup(GroupLayout.BASELINE)
        			.add(labelNirf)
        			.add(labelParticipacao)
        			.add(labelArea))
        		.add(2, 2, 2)
        		.add(layout.createParallelGroup(GroupLayout.LEADING, false)
        			.add(campoParticipacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        			.add(campoArea, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        			.add(campoNirf, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(labelCondicao)
        		.add(2, 2, 2)
        		.add(campoCondicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        	);

        // Accessible names are set apart from the label text and differ for area, participation
        // and condition, so assistive technology announces these strings rather than the visible
        // labels.
        campoCodigo.getAccessibleContext().setAccessibleName("Código da atividade");
        campoNome.getAccessibleContext().setAccessibleName("Nome");
        campoLocalizacao.getAccessibleContext().setAccessibleName("Localização");
        campoNirf.getAccessibleContext().setAccessibleName("Nirf");
        campoArea.getAccessibleContext().setAccessibleName("Área (em hectares)");
        campoParticipacao.getAccessibleContext().setAccessibleName("Participação");
        campoCondicao.getAccessibleContext().setAccessibleName("Condição exploração");

        // The outer layout places the title above the inner panel, both at preferred size. The
        // trailing container gaps take any extra width and height, so a larger window leaves the
        // form at its preferred size.
        GroupLayout layoutPainel = new GroupLayout(this);
        this.setLayout(layoutPainel);
        layoutPainel.setHorizontalGroup(
        	layoutPainel.createParallelGroup(GroupLayout.LEADING)
        	.add(layoutPainel.createSequentialGroup()
        		.addContainerGap()
        		.add(layoutPainel.createParallelGroup(GroupLayout.LEADING)
        			.add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.add(titulo))
        		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        	);
        layoutPainel.setVerticalGroup(
        	layoutPainel.createParallelGroup(GroupLayout.LEADING)
        	.add(layoutPainel.createSequentialGroup()
        		.addContainerGap()
        		.add(titulo)
        		.addPreferredGap(LayoutStyle.RELATED)
        		.add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        	);

		// Binding runs only after the layout is complete. A null imovel gets through all the
		// layout steps and then fails with a NullPointerException at the first getter below.
		this.imovel = imovel;

		// Each field is handed the property's own Informacao object, not a copy of its value.
		campoCodigo.setInformacao((Informacao) this.imovel.getCodigo());
        campoNome.setInformacao((Informacao) this.imovel.getNome());
		campoLocalizacao.setInformacao((Informacao) this.imovel.getLocalizacao());
        campoNirf.setInformacao((Informacao) this.imovel.getNirf());
		campoArea.setInformacao((Informacao) this.imovel.getArea());
        campoParticipacao.setInformacao((Informacao) this.imovel.getParticipacao());
		campoCondicao.setInformacao((Informacao) this.imovel.getCondicaoExploracao());
	}

	/**
	 * Copies nothing from the fields anywhere; it only reopens the screen identified by
	 * Constantes.TELA_IMOVEIS.
	 */
	@Override
	public final void save() {
		GerenciadorTelas.abrirPainelPorClasse(Constantes.TELA_IMOVEIS);
	}

	/**
	 * Hands the framework the activity code field, the topmost field of the form.
	 */
	@Override
	public final JComponent getComponent() {
		return campoCodigo;
	}

	@Override
	public final ImageIcon getIcon() {
        // No field caches the icon: each call goes back to Mensagens.carregarIcone with the same
        // resource path.
        return Mensagens.carregarIcone("/icones/png40px/AR_dados_imovel.png"); //$NON-NLS-1$
	}

	@Override
	public final String getLabel() {
		// Same text as the title label set in the constructor.
		return "Dados do Imóvel Explorado"; //$NON-NLS-1$
	}

	/**
	 * Always true; no condition is checked.
	 */
	@Override
	public final boolean isPainelVisivel() {
		return true; 
	}

	@Override
	public final String getTooltip() {
		// Same string as the help ID registered in the constructor.
		return "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Dados do Imóvel Explorado";
	}
	
	/**
	 * Always reports the panel as not empty, whatever the fields contain.
	 */
	@Override
	public final boolean isEmpty2() {
		return false;
	}
}
