/*
 * Shows an imported health-plan payment report before it is merged into the open declaration. The
 * constructor builds the Swing tree, fills the identification labels from the report header, and
 * adds one row panel per paid item and per reimbursement item, hiding a section whose list is
 * empty. Two header buttons collapse or expand their item lists through inner listeners that share
 * the expanded flags and the item panels. save() stops while verification reports pending issues.
 * Otherwise it turns each item marked for import into a new Pagamento in the declaration, flags
 * the declaration, sets importado and returns to the return screen.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import classes.Mensagens;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.TitledBorder;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.InformePagamentosPlanoSaude;
import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.ItemPagamentoPlanoSaude;
import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.ItemReembolsoPlanoSaude;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Painel de pré-visualização do informe de plano de saúde a ser importado.
 */
public class PainelPrevisualizadorDeclaracaoAssistidaInformePlanoSaude extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Report being previewed. Its header and its two item collections are read by the constructor,
	 * the loaders and save(); the panel never replaces it.
	 */
	private InformePagamentosPlanoSaude informe;
	
	/**
	 * Becomes true only at the end of a successful save(). isSelected() checks it so the user is
	 * not asked to confirm leaving after the data has already been imported.
	 */
	private boolean importado = false;
	
	/**
	 * Starts true to match the minus icon set on the button in initComponents; only
	 * ListenerAcaoPrevisualizacao flips it.
	 */
	boolean pagamentosExpandidos = true;
	
	/**
	 * Starts true like pagamentosExpandidos; only ListenerAcaoSecundaria flips it.
	 */
	boolean reembolsosExpandidos = true;
	
	/**
	 * Package-visible header button of the payments section, created in initComponents and also
	 * returned by getComponent().
	 */
	JButton botaoPagamentos;
	
	JButton botaoReembolsos;

    /**
     * Creates new form
     */
    public PainelPrevisualizadorDeclaracaoAssistidaInformePlanoSaude(InformePagamentosPlanoSaude informe) {
    	// Stored first because the label texts and both loaders below read it.
    	this.informe = informe;
    	
    	PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Importar informe de plano de saúde");
    	
        // Must run before the lines below, which dereference the labels and item panels that
        // initComponents creates.
        initComponents();
        
        // Replaces the plain captions set in initComponents with HTML text that bolds the caption
        // and appends the header's formatted value.
        rotuloNomeOperadora.setText("<html><b>Nome da Operadora do Plano de Saúde:</b> " + informe.getHeader().getNomeOperadoraPlanoSaude().formatado() + "</html>");
        rotuloCnpjOperadora.setText("<html><b>CNPJ da Operadora do Plano de Saúde:</b> " + informe.getHeader().getCnpjOperadoraPlanoSaude().formatado() + "</html>");
        rotuloNomeContribuinte.setText("<html><b>Nome do Contribuinte:</b> " + informe.getHeader().getNomeContribuinte().formatado() + "</html>");
        rotuloCpf.setText("<html><b>CPF do Contribuinte:</b> " + informe.getHeader().getCpfContribuinte().formatado() + "</html>");
        rotuloAnoExercicio.setText("<html><b>Ano de Exercício:</b> " + informe.getHeader().getAnoExercicio().formatado() + "</html>");
        rotuloAnoCalendario.setText("<html><b>Ano Calendário:</b> " + informe.getHeader().getAnoCalendario().formatado() + "</html>");
        
        // Each loader fills its item panel, or hides its whole section when the report has no
        // items of that kind.
        carregarPagamentos();
        carregarReembolsos();
    }

    @Override
    public final boolean isSelected() {
    	// The || short-circuits, so once importado is true no dialog is shown. Before import, true
    	// is returned only if the user confirms giving up; false keeps the panel open.
    	if (this.importado || Mensagens.confirmar(GerenciadorTelas.getJanelaPrincipal(), Mensagens.getMensagem("importar_informe_plano_saude_desistir"))) {
    		return true;
    	}
    	
    	return false;
    }

    @Override
    public final ImageIcon getIcon() {
        return Mensagens.carregarIcone("/icones/png40px/RE_rend.png");
    }

    @Override
    public final JComponent getComponent() {
    	// Checks the item panels' own visibility, which the collapse buttons toggle. It returns
    	// the payments button while that list is expanded, otherwise the reimbursements button
    	// while that list is expanded, and the panel itself when both are collapsed.
    	if (painelItensPagamentos.isVisible()) {
    		return botaoPagamentos;
    	} else if (painelItensReembolsos.isVisible()) {
    		return botaoReembolsos;
    	} else {
    		return this;
    	}
    }

    @Override
    public final String getLabel() {
        return "Informe de Pagamento a Planos de Saúde no Brasil";
    }

    @Override
    public final boolean isPainelVisivel() {
        return true;
    }

    @Override
    public final boolean isPainelHabilitado() {
        return true;
    }

    @Override
    public final void close() {
        // Leaves the screen without touching the declaration or importado.
        GerenciadorTelas.abrirPainelPorClasse(Constantes.TELA_RETORNO);
    }

    @Override
    public final void save() {
    	
    	// Any pending item found in the report blocks the whole import; the list's content is only
    	// counted.
    	List<?> pendencias =  FabricaUtilitarios.verificarPendencias(this.informe);
    	boolean inconsistencias = pendencias.size() > 0;
        
		if (inconsistencias) {
			// Returns before any Pagamento is created, so the declaration stays unchanged and
			// importado stays false.
			Mensagens.exibirMensagem(null, "Para confirmar a importação, é necessário resolver todas as pendências presentes no informe.");
			return;
		}
    	
        InformePagamentosPlanoSaude rep = this.informe;
        DeclaracaoIRPF irpf = GerenciadorTelas.getDeclaracao();

        // Walks the paid items in collection order; only items whose isImportar() is true produce
        // a Pagamento.
        for (ObjetoNegocio o : rep.getColecaoValorPago().itens()) {
            ItemPagamentoPlanoSaude itemPagamentoPlanoSaude = (ItemPagamentoPlanoSaude) o;
            
            if (itemPagamentoPlanoSaude.isImportar()) {
            	// The Pagamento is built for this declaration and appended to its payment list
            	// before its fields are filled.
            	Pagamento pagamento = new Pagamento(irpf);
            	irpf.getPagamentos().itens().add(pagamento);
            	pagamento.getCodigo().setConteudo(itemPagamentoPlanoSaude.getCodigo().naoFormatado());
            		
            	// Maps the item's beneficiary type to "T", "D" or "A". The CPF goes to the
            	// dependent or the alimentando field to match, and the titular gets no CPF or
            	// name.
            	if (itemPagamentoPlanoSaude.getTipoBeneficiario().naoFormatado().equals(ItemPagamentoPlanoSaude.TIPO_BENEFICIARIO_TITULAR)) {
            		pagamento.getTipo().setConteudo("T");
            	} else {
            		if (itemPagamentoPlanoSaude.getTipoBeneficiario().naoFormatado().equals(ItemPagamentoPlanoSaude.TIPO_BENEFICIARIO_DEPENDENTE)) {
            			pagamento.getTipo().setConteudo("D");
            			pagamento.getCPFDependente().setConteudo(itemPagamentoPlanoSaude.getCpfBeneficiarioSelecionado().naoFormatado());
            		} else if (itemPagamentoPlanoSaude.getTipoBeneficiario().naoFormatado().equals(ItemPagamentoPlanoSaude.TIPO_BENEFICIARIO_ALIMENTANDO)) {
            			pagamento.getTipo().setConteudo("A");
            			pagamento.getCPFAlimentando().setConteudo(itemPagamentoPlanoSaude.getCpfBeneficiarioSelecionado().naoFormatado());
            		}
            	
            		// Runs for every non-titular item, including a type equal to neither constant,
            		// which gets this name but no tipo or CPF.
            		pagamento.getDependenteOuAlimentando().setConteudo(itemPagamentoPlanoSaude.getNomeBeneficiarioSelecionado().naoFormatado());
            	}
            	// For plan payments the payee recorded in the declaration is the operator, so its
            	// CNPJ and name come from the report header, not from the item.
            	pagamento.getNiBeneficiario().setConteudo(rep.getHeader().getCnpjOperadoraPlanoSaude().naoFormatado());
            	pagamento.getNomeBeneficiario().setConteudo(rep.getHeader().getNomeOperadoraPlanoSaude().naoFormatado());
            	pagamento.getValorPago().setConteudo(itemPagamentoPlanoSaude.getValorPago().naoFormatado());
            }
        }
        
        // Mirrors the payment loop. The differences are that the reimbursed amount goes to the
        // non-deductible share and that the payee is the service provider named on the item, not
        // the operator.
        for (ObjetoNegocio o : rep.getColecaoValorReembolsado().itens()) {
        	ItemReembolsoPlanoSaude itemReembolsoPlanoSaude = (ItemReembolsoPlanoSaude) o;
            
            if (itemReembolsoPlanoSaude.isImportar()) {
            	Pagamento pagamento = new Pagamento(irpf);
            	irpf.getPagamentos().itens().add(pagamento);
            	pagamento.getCodigo().setConteudo(itemReembolsoPlanoSaude.getCodigo().naoFormatado());
            		
            	// Reimbursement types are compared against the constants of
            	// ItemPagamentoPlanoSaude, so both item kinds must share the same type codes.
            	if (itemReembolsoPlanoSaude.getTipoBeneficiario().naoFormatado().equals(ItemPagamentoPlanoSaude.TIPO_BENEFICIARIO_TITULAR)) {
            		pagamento.getTipo().setConteudo("T");
            	} else {
            		if (itemReembolsoPlanoSaude.getTipoBeneficiario().naoFormatado().equals(ItemPagamentoPlanoSaude.TIPO_BENEFICIARIO_DEPENDENTE)) {
            			pagamento.getTipo().setConteudo("D");
            			pagamento.getCPFDependente().setConteudo(itemReembolsoPlanoSaude.getCpfBeneficiarioSelecionado().naoFormatado());
            		} else if (itemReembolsoPlanoSaude.getTipoBeneficiario().naoFormatado().equals(ItemPagamentoPlanoSaude.TIPO_BENEFICIARIO_ALIMENTANDO)) {
            			pagamento.getTipo().setConteudo("A");
            			pagamento.getCPFAlimentando().setConteudo(itemReembolsoPlanoSaude.getCpfBeneficiarioSelecionado().naoFormatado());
            		}
            	
            		pagamento.getDependenteOuAlimentando().setConteudo(itemReembolsoPlanoSaude.getNomeBeneficiarioSelecionado().naoFormatado());
            	}
            	// Passes getValorReembolsado() itself, unlike the naoFormatado() strings used for
            	// the other fields.
            	pagamento.getParcelaNaoDedutivel().setConteudo(itemReembolsoPlanoSaude.getValorReembolsado());
            	pagamento.getNiBeneficiario().setConteudo(itemReembolsoPlanoSaude.getCpfCnpjPrestadorServico().naoFormatado());
            	pagamento.getNomeBeneficiario().setConteudo(itemReembolsoPlanoSaude.getNomePrestadorServico().naoFormatado());
            	pagamento.getValorPago().setConteudo(itemReembolsoPlanoSaude.getValorPago().naoFormatado());
            }
        }
        
        // Set only after both loops finish, marking that this declaration used the assisted plan
        // import.
        irpf.getIdentificadorDeclaracao().getInUtilizouAssistidaPlanoSaude().setConteudo(Logico.SIM);
        // From here on isSelected() lets the user leave without the abandon dialog.
        this.importado = true;
        
        GerenciadorTelas.abrirPainelPorClasse(Constantes.TELA_RETORNO);
    }

    @Override
    public final String getTooltip() {
        // Same text as the help ID registered in the constructor.
        return "Como fazer para.../Importar informe de plano de saúde";
    }
    
	/**
	 * t holds the item count and i a 1-based position, so the second constructor argument is true
	 * only for the last row. With 3 items, rows get false, false, true. With 0 items the section
	 * is hidden and no rows are added.
	 */
	private void carregarPagamentos() {
		int i = 0, t;
		
		if ((t = informe.getColecaoValorPago().itens().size()) == 0) {
			painelPagamentos.setVisible(false);
			return;
		} else {
			painelPagamentos.setVisible(true);
			// Rows are added in collection order into a Y-axis BoxLayout, so they stack top to
			// bottom in the same order as the report.
			for (Iterator<?> it = informe.getColecaoValorPago().itens().iterator(); it.hasNext();) {
				i++;
				painelItensPagamentos.add(new PainelItemPagamentosPlanoSaude((ItemPagamentoPlanoSaude) it.next(), i == t));
			}
		}
	}

    /**
     * Same pattern as carregarPagamentos for the reimbursement collection: hide the section on
     * zero items, otherwise add one row per item with true only for the last one.
     */
    private void carregarReembolsos() {
    	int i = 0, t;
		
		if ((t = informe.getColecaoValorReembolsado().itens().size()) == 0) {
			painelReembolsos.setVisible(false);
			return;
		} else {
			painelReembolsos.setVisible(true);
			for (Iterator<?> it = informe.getColecaoValorReembolsado().itens().iterator(); it.hasNext();) {
				i++;
				painelItensReembolsos.add(new PainelItemReembolsosPlanoSaude((ItemReembolsoPlanoSaude) it.next(), i == t));
			}
		}
    }
    
    /**
     * Toggles the payments list. Each click flips pagamentosExpandidos, shows the plus icon when
     * collapsed and the minus icon when expanded, and hides or shows only the items panel, so the
     * header button stays clickable.
     */
    private class ListenerAcaoPrevisualizacao implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
			if (pagamentosExpandidos) {
				pagamentosExpandidos = false;
				botaoPagamentos.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
				painelItensPagamentos.setVisible(false);
			} else {
				pagamentosExpandidos = true;
				botaoPagamentos.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
				painelItensPagamentos.setVisible(true);
			}
		}
	}
    
    /**
     * Same toggle for the reimbursements list, driven by reembolsosExpandidos and
     * painelItensReembolsos.
     */
    private class ListenerAcaoSecundaria implements ActionListener {

    	public void actionPerformed(ActionEvent e) {
			if (reembolsosExpandidos) {
				reembolsosExpandidos = false;
				botaoReembolsos.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
				painelItensReembolsos.setVisible(false);
			} else {
				reembolsosExpandidos = true;
				botaoReembolsos.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
				painelItensReembolsos.setVisible(true);
			}
		}
	}
    
    /**
     * All components below are created in initComponents; the constructor and loaders rely on them
     * being non-null afterwards.
     */
    private JLabel espacador;
    private JPanel painelCabecalhoPagamentos;
    private JPanel painelCabecalhoReembolsos;
    private JPanel painelConteudo;
    private JPanel painelIdentificacao;
    private JPanel painelSecoes;
    /**
     * Package-visible item containers; the loaders add rows here and the listeners and
     * getComponent() read their visibility.
     */
    JPanel painelItensPagamentos;
    JPanel painelItensReembolsos;
    private JPanel painelReembolsos;
    private JPanel painelPagamentos;
    private JScrollPane painelRolagem;
    private JLabel rotuloAnoCalendario;
    private JLabel rotuloAnoExercicio;
    private JLabel rotuloCpf;
    private JLabel rotuloCnpjOperadora;
    private JLabel rotuloNomeContribuinte;
    private JLabel rotuloNomeOperadora;
    private JLabel tituloImportacao;
    
    /**
     * Builds the layout: a title above a bordered content panel. That panel holds the
     * identification box, a scroll pane with both sections, and a spacer label. Each section is a
     * header with a toggle button above a BoxLayout panel of item rows.
     */
    private void initComponents() {

        GroupLayout panel1Layout;
        GroupLayout panel2Layout;
        GroupLayout panel3Layout;
        GroupLayout panel4Layout;
        GroupLayout panel5Layout;
        GroupLayout panel7Layout;
        GroupLayout layout;

        // Every component is created before any GroupLayout is built, because the groups refer to
        // them.
        this.painelConteudo = new JPanel();
        this.espacador = new JLabel();
        this.painelIdentificacao = new JPanel();
        this.rotuloAnoExercicio = new JLabel();
        this.rotuloCpf = new JLabel();
        this.rotuloAnoCalendario = new JLabel();
        this.rotuloNomeContribuinte = new JLabel();
        this.rotuloCnpjOperadora = new JLabel();
        this.rotuloNomeOperadora = new JLabel();
        this.painelRolagem = new JScrollPane();
        this.painelSecoes = new JPanel();
        this.painelPagamentos = new JPanel();
        this.painelCabecalhoPagamentos = new JPanel();
		this.botaoPagamentos = new JButton();
        this.painelItensPagamentos = new JPanel();
        this.painelReembolsos = new JPanel();
        this.painelCabecalhoReembolsos = new JPanel();
        this.botaoReembolsos = new JButton();
        this.painelItensReembolsos = new JPanel();
        this.tituloImportacao = new JLabel();

        this.setBackground(new Color(241, 245, 249));
        this.setForeground(new Color(255, 255, 255));

        this.painelConteudo.setBackground(new Color(255, 255, 255));
        this.painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        this.espacador.setText("    ");

        this.painelIdentificacao.setBackground(new Color(255, 255, 255));
        this.painelIdentificacao.setBorder(BorderFactory.createTitledBorder(null, "Dados de Identificação", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, FontesUtil.FONTE_TITULO_MENOR, new Color(0, 74, 106)));

        this.rotuloAnoExercicio.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloAnoExercicio.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        // Placeholder caption; the constructor replaces it with HTML text that includes the header
        // value.
        this.rotuloAnoExercicio.setText("Ano de Exercício:");
        this.rotuloAnoExercicio.setAlignmentY(0F);

        this.rotuloCpf.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloCpf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        this.rotuloCpf.setText("CPF do Contribuinte:");
        this.rotuloCpf.setAlignmentY(0F);

        this.rotuloAnoCalendario.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloAnoCalendario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        this.rotuloAnoCalendario.setText("Ano Calendário:");
        this.rotuloAnoCalendario.setAlignmentY(0F);

        this.rotuloNomeContribuinte.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloNomeContribuinte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        this.rotuloNomeContribuinte.setText("Nome do Contribuinte:");
        this.rotuloNomeContribuinte.setAlignmentY(0F);

        this.rotuloCnpjOperadora.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloCnpjOperadora.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        this.rotuloCnpjOperadora.setText("CNPJ da Operadora do Plano de Saúde:");
        this.rotuloCnpjOperadora.setAlignmentY(0F);

        this.rotuloNomeOperadora.setBackground(new Color(255, 255, 255));
        this.rotuloNomeOperadora.setFont(FontesUtil.FONTE_NORMAL);
        this.rotuloNomeOperadora.setForeground(FontesUtil.COR_TEXTO_NORMAL);
        this.rotuloNomeOperadora.setText("Nome da Operadora do Plano de Saúde:");
        this.rotuloNomeOperadora.setAlignmentY(0F);

        // Identification box: the CNPJ, contribuinte and CPF rows stretch across the full width,
        // the operator name stretches too, and the two year labels sit side by side at 147 px each
        // with an 18 px gap.
        panel1Layout = new GroupLayout(this.painelIdentificacao);
        this.painelIdentificacao.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGroup(panel1Layout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(this.rotuloCnpjOperadora, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(this.rotuloNomeContribuinte, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(this.rotuloCpf, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(12, 12, 12))
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addGroup(panel1Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(this.rotuloNomeOperadora, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(panel1Layout.createSequentialGroup()
                                .addComponent(this.rotuloAnoExercicio, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(this.rotuloAnoCalendario, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap())))
        );
        // Stacks the five rows at a fixed 16 px height each, with the two year labels sharing one
        // baseline-aligned row.
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addComponent(this.rotuloNomeOperadora, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(this.rotuloCnpjOperadora, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(this.rotuloNomeContribuinte, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(this.rotuloCpf, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(this.rotuloAnoExercicio, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.rotuloAnoCalendario, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)))
        );

        this.painelRolagem.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // The null border replaces the empty border set just above, so the scroll pane is drawn
        // without a border.
        this.painelRolagem.setBorder(null);
        
        this.painelSecoes.setBackground(new Color(255, 255, 255));
        this.painelSecoes.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        this.painelPagamentos.setBackground(new Color(255, 255, 255));
        this.painelPagamentos.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

        this.painelCabecalhoPagamentos.setBackground(new Color(205, 224, 239));

        this.botaoPagamentos.setBackground(new Color(255, 255, 255));
        this.botaoPagamentos.setFont(FontesUtil.FONTE_TITULO_MENOR);
        this.botaoPagamentos.setForeground(new Color(0, 74, 106));
        // Initial minus icon matches the expanded flags starting true. The listeners later load
        // icons through Mensagens.carregarIcone instead.
        this.botaoPagamentos.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png")));
        this.botaoPagamentos.setText("Pagamentos a Plano de Saúde");
        this.botaoPagamentos.setBorder(null);
        this.botaoPagamentos.setBorderPainted(false);
        this.botaoPagamentos.setContentAreaFilled(false);
        // Clicking this button runs the payment collapse toggle.
        this.botaoPagamentos.addActionListener(new ListenerAcaoPrevisualizacao());

        panel3Layout = new GroupLayout(this.painelCabecalhoPagamentos);
        this.painelCabecalhoPagamentos.setLayout(panel3Layout);
        // The button keeps its preferred width, and the stretchable gap after it fills the rest of
        // the header row.
        panel3Layout.setHorizontalGroup(
            panel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(panel3Layout.createSequentialGroup()
                    .addComponent(this.botaoPagamentos)
                    .addGap(0, 392, Short.MAX_VALUE))
        );
        panel3Layout.setVerticalGroup(
            panel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panel3Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(this.botaoPagamentos))
        );

        this.painelItensPagamentos.setBackground(new Color(255, 255, 255));
        // Y_AXIS BoxLayout makes each added row panel sit below the previous one.
        this.painelItensPagamentos.setLayout(new BoxLayout(this.painelItensPagamentos, BoxLayout.Y_AXIS));

        panel2Layout = new GroupLayout(this.painelPagamentos);
        this.painelPagamentos.setLayout(panel2Layout);
        panel2Layout.setHorizontalGroup(
            panel2Layout.createParallelGroup(Alignment.LEADING)
            .addComponent(this.painelCabecalhoPagamentos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(this.painelItensPagamentos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Header at its preferred height, then a gap of preferred 14 px that can grow, then the
        // item rows at their preferred height.
        panel2Layout.setVerticalGroup(
            panel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel2Layout.createSequentialGroup()
                .addComponent(this.painelCabecalhoPagamentos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, 14, Short.MAX_VALUE)
                .addComponent(this.painelItensPagamentos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        this.painelReembolsos.setBackground(new Color(255, 255, 255));
        this.painelReembolsos.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));

        this.painelCabecalhoReembolsos.setBackground(new Color(205, 224, 239));

        this.botaoReembolsos.setBackground(new Color(255, 255, 255));
        this.botaoReembolsos.setFont(FontesUtil.FONTE_TITULO_MENOR);
        this.botaoReembolsos.setForeground(new Color(0, 74, 106));
        this.botaoReembolsos.setIcon(new ImageIcon(getClass().getResource("/icones/menos.png")));
        this.botaoReembolsos.setText("Reembolsos");
        this.botaoReembolsos.setBorder(null);
        this.botaoReembolsos.setBorderPainted(false);
        this.botaoReembolsos.setContentAreaFilled(false);
        // Clicking this button runs the reimbursement collapse toggle.
        this.botaoReembolsos.addActionListener(new ListenerAcaoSecundaria());
        
        panel5Layout = new GroupLayout(this.painelCabecalhoReembolsos);
        this.painelCabecalhoReembolsos.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
            panel5Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(panel5Layout.createSequentialGroup()
                    .addComponent(this.botaoReembolsos)
                    .addGap(0, 0, Short.MAX_VALUE))
        );
        panel5Layout.setVerticalGroup(
            panel5Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(this.botaoReembolsos))
        );

        this.painelItensReembolsos.setBackground(new Color(255, 255, 255));
        this.painelItensReembolsos.setLayout(new BoxLayout(this.painelItensReembolsos, BoxLayout.Y_AXIS));

        panel4Layout = new GroupLayout(this.painelReembolsos);
        this.painelReembolsos.setLayout(panel4Layout);
        panel4Layout.setHorizontalGroup(
            panel4Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(this.painelCabecalhoReembolsos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(this.painelItensReembolsos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        panel4Layout.setVerticalGroup(
            panel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel4Layout.createSequentialGroup()
                .addComponent(this.painelCabecalhoReembolsos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, 14, Short.MAX_VALUE)
                .addComponent(this.painelItensReembolsos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // The local variable is reused, but the header layout built earlier is already installed
        // on its panel, so reassigning it here does not affect that header.
        panel3Layout = new GroupLayout(this.painelSecoes);
        this.painelSecoes.setLayout(panel3Layout);
        panel3Layout.setHorizontalGroup(
            panel3Layout.createParallelGroup(Alignment.LEADING)
            .addComponent(this.painelPagamentos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(this.painelReembolsos, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Payments section above reimbursements, each at its preferred height, separated by an
        // unrelated-size gap.
        panel3Layout.setVerticalGroup(
            panel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel3Layout.createSequentialGroup()
                .addComponent(this.painelPagamentos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(this.painelReembolsos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Only the sections scroll; the identification box above stays fixed while long item lists
        // scroll.
        this.painelRolagem.setViewportView(this.painelSecoes);

        panel7Layout = new GroupLayout(this.painelConteudo);
        this.painelConteudo.setLayout(panel7Layout);
        panel7Layout.setHorizontalGroup(
            panel7Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(panel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel7Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(this.espacador, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(this.painelIdentificacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(this.painelRolagem, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The scroll pane takes the spare vertical space with a preferred 61 px, and the spacer
        // label keeps a fixed 9 px strip below it.
        panel7Layout.setVerticalGroup(
            panel7Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, panel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.painelIdentificacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(this.painelRolagem, GroupLayout.DEFAULT_SIZE, 61, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(this.espacador, GroupLayout.PREFERRED_SIZE, 9, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        this.tituloImportacao.setFont(FontesUtil.FONTE_TITULO_NORMAL);
        this.tituloImportacao.setForeground(new Color(0, 74, 106));
        this.tituloImportacao.setText("Importação de Informe de Pagamentos Efetuados a Planos de Saúde no Brasil");

        layout = new GroupLayout(this);
        this.setLayout(layout);
        // The title keeps its natural width with a gap of up to 183 px after it, while the content
        // panel stretches to the full width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(this.tituloImportacao)
                        .addGap(0, 183, Short.MAX_VALUE))
                    .addComponent(this.painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(this.tituloImportacao)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(this.painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

    }

    @Override
    public final String getTextoBotaoOk() {
        // Text shown on the confirmation button of this panel.
        return "Importar";
    }

    @Override
    public final int getCount() {
        return 73;
    }

    @Override
    public final boolean isEmpty2() {
        // Always reports the panel as not empty, whatever the report holds.
        return false;
    }
}
