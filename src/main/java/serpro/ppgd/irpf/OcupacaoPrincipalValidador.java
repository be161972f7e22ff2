/*
 * Warns when an ocupação principal is filled in although natureza da ocupação is one of six codes.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;

final class OcupacaoPrincipalValidador extends ValidadorDeclaracaoBase {
	
	OcupacaoPrincipalValidador(DeclaracaoIRPF declaracao,
							   byte severidade) {
		
	    super(RetornoValidacao.AVISO);
	    
	    this.declaracao = declaracao;	                         		
		
	}
	
	@Override
	public final RetornoValidacao validarImplementado() {
		String nao;
		// An empty ocupação principal returns null without reading the natureza.
		if (!declaracao.getContribuinte().getOcupacaoPrincipal().isVazio()) {
			nao = declaracao.getContribuinte().getNaturezaOcupacao().naoFormatado();
			// Codes 13, 14, 61, 62, 71 and 72 trigger the warning. The result uses AVISO directly,
			// not getSeveridade().
			if (nao.equals("13") || nao.equals("14") ||nao.equals("61") || nao.equals("62") || nao.equals("71") || nao.equals("72")) {
				return new RetornoValidacao(Mensagens.getMensagem("ocup_principal_desnecessaria"),RetornoValidacao.AVISO);
			}
		}
			
		return null;
		
	}
	
	private DeclaracaoIRPF declaracao;

}
