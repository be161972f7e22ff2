/*
 * Builds the start tab: a grid of forms, a column of action buttons, and a tax area whose label,
 * value and side panel switch between refund and payment. The constructor first creates and lays
 * out every component, then adds the buttons and registers an observer on the refundable tax. That
 * observer and refresh both call atualizaImpostoExibido, which picks which of the two sub-panels
 * held in flipComponentes is shown. refresh also re-initialises both sub-panels before updating
 * their fields and enabled state.
 */
package serpro.ppgd.irpf.gui.dashboard;

import classes.AcaoGravarCopia;
import classes.AcaoImportarAssistida;
import classes.AcaoImprimirDarf;
import classes.AcaoImprimirDeclaracao;
import classes.AcaoSalvarOnline;
import classes.AcaoVerificarPendencias;
import classes.Mensagens;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.BotaoFichaDashboard;
import serpro.ppgd.irpf.gui.componente.JDegradePanel;
import serpro.ppgd.irpf.gui.dashboard.fichas.ScrollGridFichas;
import serpro.ppgd.irpf.gui.resumo.SubPainelInformacoesBancarias;
import serpro.ppgd.irpf.gui.resumo.SubPainelParcelamentoInfoBancarias;

public class PainelDashboard extends PainelDemonstrativoAb {

    /**
     * Component A of flipComponentes, shown when there is no tax to refund. It is created by the
     * field initialiser, which runs before the constructor body, so it exists when initComponents
     * hands it to the flip.
     */
    private SubPainelParcelamentoInfoBancarias subPainelParcelamento = new SubPainelParcelamentoInfoBancarias();
	/**
	 * Component B of flipComponentes, shown when the refundable tax is above zero.
	 */
	private SubPainelInformacoesBancarias      subPainelInformacoes  = new SubPainelInformacoesBancarias();
    
    public PainelDashboard() {
        super();
        // Must run before posInitComponents, which uses valorImposto and painelAcoes; both stay
        // null until initComponents creates them.
        initComponents();
        posInitComponents();
    }

	private void posInitComponents() {
    	
		valorImposto.getComponenteEditor().setFont(FontesUtil.FONTE_TITULO_NORMAL);
 		// Attaches to the refundable-tax object returned at construction; every change it reports
 		// re-runs atualizaImpostoExibido and repaints the panel.
 		IRPFFacade.getInstancia().getDeclaracao().getResumo().getCalculoImposto().getImpostoRestituir().addObservador(new DashboardObservador(this));

        // Only this button passes the extra true argument; the other six use the four-argument
        // form.
        BotaoFichaDashboard btnVerificarPendencias = new BotaoFichaDashboard("Verificar Pendências", new AcaoVerificarPendencias (), Mensagens.carregarIcone("/icones/png20px/MN_verificar.png"), true);
		btnVerificarPendencias.setOpaque(false);
		painelAcoes.add(btnVerificarPendencias);
        // An 8-pixel vertical strut in the Y_AXIS BoxLayout from initComponents; one follows every
        // button, the last included.
        painelAcoes.add(Box.createRigidArea(new Dimension(0, 8)));

        BotaoFichaDashboard btnImprimirDeclaracao = new BotaoFichaDashboard("Imprimir Declaração", new AcaoImprimirDeclaracao (), Mensagens.carregarIcone("/icones/png20px/IM_decl.png"));        
		btnImprimirDeclaracao.setOpaque(false);
		painelAcoes.add(btnImprimirDeclaracao);
        painelAcoes.add(Box.createRigidArea(new Dimension(0, 8)));

        BotaoFichaDashboard btnImprimirDARF = new BotaoFichaDashboard("Imprimir Darf", new AcaoImprimirDarf (), Mensagens.carregarIcone("/icones/png20px/IM_darf_cb.png"));         
		btnImprimirDARF.setOpaque(false);
		painelAcoes.add(btnImprimirDARF);
        painelAcoes.add(Box.createRigidArea(new Dimension(0, 8)));

        BotaoFichaDashboard btnGravarCopia = new BotaoFichaDashboard("Gravar Cópia", new AcaoGravarCopia (), Mensagens.carregarIcone("/icones/png20px/MN_gravar.png"));         
		btnGravarCopia.setOpaque(false);
		painelAcoes.add(btnGravarCopia);
		painelAcoes.add(Box.createRigidArea(new Dimension(0, 8)));
        
        // One action class serves both save and recover: true here and false for the recover
        // button below, each with a null second argument.
        BotaoFichaDashboard btnSalvarOnline = new BotaoFichaDashboard("Salvar On-line", new AcaoSalvarOnline(true,null), Mensagens.carregarIcone("/icones/png20px/icon_salvar_online_20x26.png"));         
		btnSalvarOnline.setOpaque(false);
		painelAcoes.add(btnSalvarOnline);
		painelAcoes.add(Box.createRigidArea(new Dimension(0, 8)));
		
        BotaoFichaDashboard btnRecuperar = new BotaoFichaDashboard("Recuperar On-line", new AcaoSalvarOnline(false, null), Mensagens.carregarIcone("/icones/png20px/icon_recuperar_online_20x26.png"));         
		btnRecuperar.setOpaque(false);
		painelAcoes.add(btnRecuperar);
		painelAcoes.add(Box.createRigidArea(new Dimension(0, 8)));

        BotaoFichaDashboard btnImportarAssistida = new BotaoFichaDashboard("Importar Assistida", new AcaoImportarAssistida (), Mensagens.carregarIcone("/icones/png20px/MN_import.png"));        
		btnImportarAssistida.setOpaque(false);
		painelAcoes.add(btnImportarAssistida);
        painelAcoes.add(Box.createRigidArea(new Dimension(0, 8)));
	}

    @Override
	public final void refresh() {
        // The tax view is switched first, so the sub-panel on show already matches the current tax
        // before the sub-panels are refilled.
        atualizaImpostoExibido();
        gridFichas.refresh();

		// Each sub-panel is initialised before its fields, enabled state and parcelamento data are
		// updated.
		subPainelInformacoes.inicializaCampos();
		subPainelParcelamento.getSubPainel().inicializaParcelamento();

		subPainelInformacoes.atualizaCampos();
		subPainelInformacoes.atualizaHabilitacao();
		subPainelParcelamento.getSubPainel().atualizaParcelamento();
		subPainelParcelamento.getSubPainel().atualizaHabilitacaoParcelamento();
    }

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Aba Início";
	}

	/**
	 * Compares the refundable tax strictly with zero. For example, 150,00 shows "Imposto a
	 * Restituir", that value and sub-panel B, while 0,00 shows "Imposto a Pagar", the balance to
	 * pay and sub-panel A. Zero therefore falls in the payment branch.
	 */
	final void atualizaImpostoExibido() {
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();

		if(declaracao.getResumo().getCalculoImposto().getImpostoRestituir().comparacao(">", "0,00")) {
			labelImposto.setText("Imposto a Restituir");
			valorImposto.setInformacao(declaracao.getResumo().getCalculoImposto().getImpostoRestituir());
			flipComponentes.exibeComponenteB();
		} else {
			labelImposto.setText("Imposto a Pagar");
			valorImposto.setInformacao(declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar());
			flipComponentes.exibeComponenteA();
		}

	}
	
	@Override
	public final String getTituloAba() {
		return "Início";
	}

	@Override
	public final ImageIcon getIcon() {
		// Loads the icon on every call; nothing is cached.
		ImageIcon icone = Mensagens.carregarIcone("/icones/png40px/DE_rfb.png");
		return icone;
	}

	@Override
	public final boolean isEditable() {
		// Always false, whatever the declaration holds.
		return false;
	}

	
	
    /**
     * The components below are created by initComponents, which the constructor calls before
     * anything reads them.
     */
    private JLabel labelTitulo;
    private JScrollPane scrollAcoes;
    private JPanel painelAcoes;
    private JLabel labelAcoes;
    private JLabel labelImposto;
    private JPanel painelImposto;
    private JPanel painelValor;
    private JLabel labelValor;
    private ScrollGridFichas gridFichas;
    private JDegradePanel painelDegrade;
    /**
     * Its information object is swapped between the refundable tax and the balance to pay by
     * atualizaImpostoExibido.
     */
    private JEditValor valorImposto;
    /**
     * Holds the two sub-panels; only one is shown at a time.
     */
    private JFlipComponentes flipComponentes;

    /**
     * Nests the components: valorImposto inside the gradient panel, that panel with labelValor in
     * painelValor, painelValor beside flipComponentes in painelImposto, and the grid, the actions
     * column and the tax area on this panel.
     */
    private void initComponents() {
		labelTitulo = new JLabel();
		gridFichas = new ScrollGridFichas();
		scrollAcoes = new JScrollPane();
		painelAcoes = new JPanel();
		labelAcoes = new JLabel();
		labelImposto = new JLabel();
		painelImposto = new JPanel();
		painelValor = new JPanel();
		labelValor = new JLabel();
		painelDegrade = new JDegradePanel();
		valorImposto = new JEditValor();
		flipComponentes = new JFlipComponentes();

		labelTitulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
		labelTitulo.setText("Identificamos que estas podem ser as fichas mais relevantes para você. "
				+ "Caso necessite de outras, utilize o menu à esquerda.");

		painelAcoes.setBackground(new java.awt.Color(255, 255, 255));
		painelAcoes.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		// The vertical box into which posInitComponents stacks the buttons and struts, inside
		// 20-pixel margins.
		painelAcoes.setLayout(new BoxLayout(painelAcoes, BoxLayout.Y_AXIS));

		// Wrapping painelAcoes in a scroll pane lets a column taller than the window scroll
		// instead of being clipped.
		scrollAcoes.setViewportView(painelAcoes);

		labelAcoes.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		labelAcoes.setForeground(new java.awt.Color(0, 74, 106));
		labelAcoes.setText("Ações");

		labelImposto.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		labelImposto.setForeground(new java.awt.Color(0, 74, 106));
		// Default text until atualizaImpostoExibido first runs, on refresh or on a tax
		// notification.
		labelImposto.setText("Imposto a Pagar");

		painelImposto.setBackground(new java.awt.Color(255, 255, 255));
		painelImposto.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		painelValor.setBackground(new java.awt.Color(255, 255, 255));

		labelValor.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		labelValor.setForeground(new java.awt.Color(0, 74, 106));
		labelValor.setText("Valor");

		painelDegrade.setBackground(new java.awt.Color(212, 231, 233));
		painelDegrade.setCorInicial(new java.awt.Color(203, 224, 243));
		painelDegrade.setCorFinal(new java.awt.Color(180, 200, 222));
		// Gradient runs vertically down the centre line: x 132 is half the 264-pixel preferred
		// width, and y goes from 0 to the 100-pixel preferred height.
		painelDegrade.setPontoInicial(new java.awt.Point(132, 0));
		painelDegrade.setPontoFinal(new java.awt.Point(132, 100));
		painelDegrade.setPreferredSize(new java.awt.Dimension(264, 100));

		javax.swing.GroupLayout painelDegradeLayout = new javax.swing.GroupLayout(painelDegrade);
		painelDegrade.setLayout(painelDegradeLayout);
		// valorImposto gets a fixed width of 221 pixels, right-aligned behind a flexible gap of at
		// least 31.
		painelDegradeLayout.setHorizontalGroup(painelDegradeLayout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(javax.swing.GroupLayout.Alignment.TRAILING,
						painelDegradeLayout.createSequentialGroup().addContainerGap(31, Short.MAX_VALUE)
								.addComponent(valorImposto, javax.swing.GroupLayout.PREFERRED_SIZE, 221,
										javax.swing.GroupLayout.PREFERRED_SIZE)
								.addContainerGap()));
		// Vertically, valorImposto has 36 pixels above it and at least 38 below.
		painelDegradeLayout.setVerticalGroup(painelDegradeLayout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(painelDegradeLayout.createSequentialGroup().addGap(36, 36, 36)
						.addComponent(valorImposto, javax.swing.GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addContainerGap(38, Short.MAX_VALUE)));

		javax.swing.GroupLayout painelValorLayout = new javax.swing.GroupLayout(painelValor);
		painelValor.setLayout(painelValorLayout);
		// labelValor sits above the gradient panel, which stretches to the width of painelValor;
		// there are 28 pixels on top and a flexible gap of at least 22 at the bottom.
		painelValorLayout.setHorizontalGroup(painelValorLayout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(painelValorLayout.createSequentialGroup().addContainerGap()
						.addGroup(painelValorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(painelDegrade, javax.swing.GroupLayout.DEFAULT_SIZE,
										javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(labelValor))
						.addContainerGap()));
		painelValorLayout.setVerticalGroup(painelValorLayout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(painelValorLayout.createSequentialGroup().addGap(28, 28, 28).addComponent(labelValor)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(painelDegrade, javax.swing.GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addContainerGap(22, Short.MAX_VALUE)));

		// The A/B assignment here is what atualizaImpostoExibido depends on: B for a refund, A
		// otherwise.
		flipComponentes.setComponenteA(subPainelParcelamento);
		flipComponentes.setComponenteB(subPainelInformacoes);

		javax.swing.GroupLayout painelImpostoLayout = new javax.swing.GroupLayout(painelImposto);
		painelImposto.setLayout(painelImpostoLayout);
		// painelValor keeps its preferred size, while flipComponentes starts at 427 wide and 174
		// tall and stretches to fill the rest.
		painelImpostoLayout.setHorizontalGroup(painelImpostoLayout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(painelImpostoLayout.createSequentialGroup()
						.addComponent(painelValor, javax.swing.GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(flipComponentes, javax.swing.GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE)));
		painelImpostoLayout.setVerticalGroup(painelImpostoLayout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addComponent(painelValor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE,
						javax.swing.GroupLayout.PREFERRED_SIZE)
				.addComponent(flipComponentes, javax.swing.GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE));

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		// The grid prefers 799 pixels of width and labelTitulo is given zero minimum and preferred
		// width, so the long title never widens the column beyond the grid. The actions column
		// prefers 119 pixels, and the tax area below keeps its preferred width.
		layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout
								.createSequentialGroup()
								.addGroup(layout
										.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
										.addComponent(gridFichas, javax.swing.GroupLayout.DEFAULT_SIZE,
												799, Short.MAX_VALUE)
										.addComponent(labelTitulo, 0, 0, Short.MAX_VALUE))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
										layout.createSequentialGroup()
												.addComponent(labelAcoes)
												.addGap(0, 0, Short.MAX_VALUE))
										.addComponent(scrollAcoes, javax.swing.GroupLayout.DEFAULT_SIZE, 119,
												Short.MAX_VALUE)))
								.addGroup(layout.createSequentialGroup()
										.addGroup(layout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
												.addComponent(labelImposto)
												.addComponent(painelImposto, javax.swing.GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														javax.swing.GroupLayout.PREFERRED_SIZE))
										.addGap(0, 0, Short.MAX_VALUE)))
						.addContainerGap()));
		// Title and "Ações" share a baseline row; the grid and the actions scroll share a
		// stretching row above labelImposto and painelImposto, with a flexible gap of at least 49
		// at the bottom.
		layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(labelTitulo)
								.addComponent(labelAcoes))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
								.addComponent(scrollAcoes)
								.addComponent(gridFichas, javax.swing.GroupLayout.DEFAULT_SIZE,
										javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(labelImposto)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(painelImposto, javax.swing.GroupLayout.PREFERRED_SIZE,
								javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addContainerGap(49, Short.MAX_VALUE)));
	}

}
